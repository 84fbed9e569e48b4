/*
 * Gives typed, final access to the 26 id-bearing views of the live_activity_dk_live_publish_v2
 * layout: two ClearEditText inputs, a MyHeader, five ImageViews, seven layout containers, one
 * plain View and ten TextViews. Callers get an instance only through the static inflate or bind
 * methods. Those methods hand the work to DataBindingUtil with this layout id, and the concrete
 * subclass then finds each view and passes it to the protected constructor. The class binds no
 * variables of its own and holds only view references, so callers work on the views directly once
 * the binding exists.
 */
package com.renvelia.collage.live.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvelia.collage.live.R;
import com.renvelia.collage.widget.ClearEditText;
import com.renvelia.collage.widget.MyHeader;

public abstract class LiveActivityDkLivePublishV2Binding extends ViewDataBinding {
  /**
   * Every field below is a view taken from the inflated layout and assigned once in the
   * constructor, so callers may keep a reference for the life of the binding.
   */
  @NonNull
  public final View dividerEditRight;

  @NonNull
  public final ClearEditText etContent;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final MyHeader header;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView imageGoodsCover;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final LinearLayout llBtnContainer;

  @NonNull
  public final LinearLayout llSearchResultContainer;

  @NonNull
  public final ConstraintLayout rl1;

  @NonNull
  public final ConstraintLayout rl2;

  @NonNull
  public final ConstraintLayout rl3;

  @NonNull
  public final RelativeLayout rlGoodsInfoContainer;

  @NonNull
  public final RelativeLayout rlSearchContainer;

  @NonNull
  public final TextView tvChange1;

  @NonNull
  public final TextView tvChange2;

  @NonNull
  public final TextView tvChange3;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGoodsGetMoney;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvSearchBtn;

  @NonNull
  public final TextView tvShareRule;

  @NonNull
  public final TextView tvShareRuleTitle;

  /**
   * Stores views the subclass has already located. The argument order must match the subclass call
   * exactly, because many parameters share a type (ten are TextViews). A swapped pair would still
   * compile but point fields at the wrong views. localFieldCount goes to ViewDataBinding, which
   * sizes its table of observed fields from it.
   */
  protected LiveActivityDkLivePublishV2Binding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, View dividerEditRight, ClearEditText etContent, ClearEditText etSearch,
      MyHeader header, ImageView image1, ImageView image2, ImageView image3, ImageView imageGoodsCover,
      ImageView imageMore, LinearLayout llBtnContainer, LinearLayout llSearchResultContainer,
      ConstraintLayout rl1, ConstraintLayout rl2, ConstraintLayout rl3,
      RelativeLayout rlGoodsInfoContainer, RelativeLayout rlSearchContainer, TextView tvChange1,
      TextView tvChange2, TextView tvChange3, TextView tvCommit, TextView tvGoodsGetMoney,
      TextView tvGoodsPrice, TextView tvGoodsTitle, TextView tvSearchBtn, TextView tvShareRule,
      TextView tvShareRuleTitle) {
    super(bindingComponent, root, localFieldCount);
    this.dividerEditRight = dividerEditRight;
    this.etContent = etContent;
    this.etSearch = etSearch;
    this.header = header;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageGoodsCover = imageGoodsCover;
    this.imageMore = imageMore;
    this.llBtnContainer = llBtnContainer;
    this.llSearchResultContainer = llSearchResultContainer;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rlGoodsInfoContainer = rlGoodsInfoContainer;
    this.rlSearchContainer = rlSearchContainer;
    this.tvChange1 = tvChange1;
    this.tvChange2 = tvChange2;
    this.tvChange3 = tvChange3;
    this.tvCommit = tvCommit;
    this.tvGoodsGetMoney = tvGoodsGetMoney;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvSearchBtn = tvSearchBtn;
    this.tvShareRule = tvShareRule;
    this.tvShareRuleTitle = tvShareRuleTitle;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless the app installed one through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static LiveActivityDkLivePublishV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the new tree, and when attachToRoot is true it also
   * becomes the tree's parent. The cast holds only while this layout id maps to a binding of this
   * type.
   */
  @NonNull
  public static LiveActivityDkLivePublishV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (LiveActivityDkLivePublishV2Binding)DataBindingUtil.inflate(inflater, R.layout.live_activity_dk_live_publish_v2, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a container.
   */
  @NonNull
  public static LiveActivityDkLivePublishV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null parent and attachToRoot false, but lets the caller
   * choose the binding component.
   */
  @NonNull
  public static LiveActivityDkLivePublishV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (LiveActivityDkLivePublishV2Binding)DataBindingUtil.inflate(inflater, R.layout.live_activity_dk_live_publish_v2, null, false, bindingComponent);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one, using the
   * default component.
   */
  public static LiveActivityDkLivePublishV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding class to build for the view; the cast expects
   * that class to be this one.
   */
  public static LiveActivityDkLivePublishV2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LiveActivityDkLivePublishV2Binding)bind(bindingComponent, view, R.layout.live_activity_dk_live_publish_v2);
  }
}
