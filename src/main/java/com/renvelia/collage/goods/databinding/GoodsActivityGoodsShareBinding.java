/*
 * Declares typed handles for the views of the goods_activity_goods_share layout, together with
 * inflate and bind factories. Every factory routes through DataBindingUtil, which builds the
 * subclass that maps the views. That subclass then calls this constructor to store each view in a
 * final field. Callers use these fields to reach the price, title, share text and menu views.
 */
package com.renvelia.collage.goods.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvelia.collage.goods.R;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.MyGridView;
import com.renvelia.collage.widget.MyHeader;
import com.renvelia.collage.widget.MyScrollView;
import com.renvelia.collage.widget.PriceTextView;

@SuppressWarnings("ALL")
public abstract class GoodsActivityGoodsShareBinding extends ViewDataBinding {
  /**
   * Each field below is one view of the layout, assigned once by the constructor.
   */
  @NonNull
 public final MyGridView gvMenu;
  @NonNull
 public final MyHeader header;
  @NonNull
 public final PriceTextView linerPrice;
  @NonNull
 public final MyScrollView myScrollView;
  @NonNull
 public final RecyclerView shareList;
  @NonNull
 public final TextView tvCopyTaoKey;
  @NonNull
 public final TextView tvNum;
  @NonNull
 public final TextView tvOldPrice;
  @NonNull
 public final TextView tvShare;
  @NonNull
 public final TextView tvShareContent;
  @NonNull
 public final TextView tvTicketPrice;
  @NonNull
 public final IconTextView tvTitle;
  /**
   * Subclasses must supply the views in this alphabetical parameter order. For example, gvMenu
   * comes first even though it sits last in the layout's slot table.
   */
  protected GoodsActivityGoodsShareBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
  , MyGridView gvMenu
  , MyHeader header
  , PriceTextView linerPrice
  , MyScrollView myScrollView
  , RecyclerView shareList
  , TextView tvCopyTaoKey
  , TextView tvNum
  , TextView tvOldPrice
  , TextView tvShare
  , TextView tvShareContent
  , TextView tvTicketPrice
  , IconTextView tvTitle
  ) {
    // The field assignments after this call only store references.
    super(_bindingComponent, _root, _localFieldCount);
    this.gvMenu = gvMenu;
    this.header = header;
    this.linerPrice = linerPrice;
    this.myScrollView = myScrollView;
    this.shareList = shareList;
    this.tvCopyTaoKey = tvCopyTaoKey;
    this.tvNum = tvNum;
    this.tvOldPrice = tvOldPrice;
    this.tvShare = tvShare;
    this.tvShareContent = tvShareContent;
    this.tvTicketPrice = tvTicketPrice;
    this.tvTitle = tvTitle;
  }
  @NonNull
  public static GoodsActivityGoodsShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static GoodsActivityGoodsShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil returns GoodsActivityGoodsShareBindingImpl, a
    // subclass of this type, for this layout id. If root is null, the XML root's layout params are
    // not applied.
    return (GoodsActivityGoodsShareBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_activity_goods_share, root, attachToRoot, component);
  }
  @NonNull
  public static GoodsActivityGoodsShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component in the same way as the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static GoodsActivityGoodsShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return (GoodsActivityGoodsShareBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_activity_goods_share, null, false, component);
  }
  public static GoodsActivityGoodsShareBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static GoodsActivityGoodsShareBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view passed in is expected to be the root of goods_activity_goods_share, because its
    // layout id drives the lookup.
    return (GoodsActivityGoodsShareBinding)bind(component, view, R.layout.goods_activity_goods_share);
  }
}
