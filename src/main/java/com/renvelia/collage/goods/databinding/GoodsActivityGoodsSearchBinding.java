/*
 * Declares typed handles for every view of the goods_activity_goods_search layout and the static
 * factories that produce them. The inflate overloads build the view tree through DataBindingUtil,
 * and the bind overloads attach to a tree that already exists. Both paths end in the subclass that
 * maps views to slots and calls this constructor, which stores each view once in a final field.
 * Callers reach search bar, tab, history and hot-goods views through these fields instead of
 * looking them up by id.
 */
package com.renvelia.collage.goods.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.widget.ClearEditText;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.LoadRecyclerView;
import com.renvelia.collage.widget.MyGridView;
import com.renvelia.collage.widget.tab.CustomerTab;

@SuppressWarnings("ALL")
public abstract class GoodsActivityGoodsSearchBinding extends ViewDataBinding {
  /**
   * Each field holds one view of the layout. The constructor assigns it once, and it is never
   * reassigned afterwards.
   */
  @NonNull
 public final AppBarLayout appBarLayout;
  @NonNull
 public final CoordinatorLayout coordinatorLayout;
  @NonNull
 public final CheckBox couponSwitch;
  @NonNull
 public final View divider;
  @NonNull
 public final View divider2;
  @NonNull
 public final View dividerEditRight;
  @NonNull
 public final ClearEditText etSearch;
  @NonNull
 public final MyGridView gvGoodsHistory;
  @NonNull
 public final MyGridView gvGoodsHot;
  /**
   * This field is kept as a plain View, so callers get no separate binding object for the error
   * view.
   */
  @NonNull
 public final View includeLoadError;
  @NonNull
 public final ImageView ivBack;
  @NonNull
 public final ImageView ivDel;
  @NonNull
 public final LinearLayout linerHeader;
  @NonNull
 public final LinearLayout llBarStick;
  @NonNull
 public final CommonRecyclerView recyclerView;
  /**
   * In the subclass this view fills a slot located by tag rather than by id.
   */
  @NonNull
 public final SmartRefreshLayout refreshLayout;
  @NonNull
 public final RelativeLayout rlHistoryConainer;
  @NonNull
 public final LoadRecyclerView rvHotGoods;
  @NonNull
 public final NestedScrollView scrollHistoryContainer;
  @NonNull
 public final CustomerTab sortTab;
  @NonNull
 public final CustomerTab tabPlatform;
  @NonNull
 public final TextView titleHistory;
  @NonNull
 public final TextView titleHot;
  @NonNull
 public final TextView titleMost;
  @NonNull
 public final TextView tvCompareTip;
  @NonNull
 public final TextView tvHistoryMore;
  @NonNull
 public final TextView tvKeywordsMore;
  @NonNull
 public final TextView tvSearch;
  /**
   * The subclass must pass the views in this exact parameter order, which is alphabetical by field
   * name. _localFieldCount goes straight to ViewDataBinding.
   */
  protected GoodsActivityGoodsSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
  , AppBarLayout appBarLayout
  , CoordinatorLayout coordinatorLayout
  , CheckBox couponSwitch
  , View divider
  , View divider2
  , View dividerEditRight
  , ClearEditText etSearch
  , MyGridView gvGoodsHistory
  , MyGridView gvGoodsHot
  , View includeLoadError
  , ImageView ivBack
  , ImageView ivDel
  , LinearLayout linerHeader
  , LinearLayout llBarStick
  , CommonRecyclerView recyclerView
  , SmartRefreshLayout refreshLayout
  , RelativeLayout rlHistoryConainer
  , LoadRecyclerView rvHotGoods
  , NestedScrollView scrollHistoryContainer
  , CustomerTab sortTab
  , CustomerTab tabPlatform
  , TextView titleHistory
  , TextView titleHot
  , TextView titleMost
  , TextView tvCompareTip
  , TextView tvHistoryMore
  , TextView tvKeywordsMore
  , TextView tvSearch
  ) {
    // The base class is set up first. The assignments that follow only store references and do no
    // view lookups.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.couponSwitch = couponSwitch;
    this.divider = divider;
    this.divider2 = divider2;
    this.dividerEditRight = dividerEditRight;
    this.etSearch = etSearch;
    this.gvGoodsHistory = gvGoodsHistory;
    this.gvGoodsHot = gvGoodsHot;
    this.includeLoadError = includeLoadError;
    this.ivBack = ivBack;
    this.ivDel = ivDel;
    this.linerHeader = linerHeader;
    this.llBarStick = llBarStick;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlHistoryConainer = rlHistoryConainer;
    this.rvHotGoods = rvHotGoods;
    this.scrollHistoryContainer = scrollHistoryContainer;
    this.sortTab = sortTab;
    this.tabPlatform = tabPlatform;
    this.titleHistory = titleHistory;
    this.titleHot = titleHot;
    this.titleMost = titleMost;
    this.tvCompareTip = tvCompareTip;
    this.tvHistoryMore = tvHistoryMore;
    this.tvKeywordsMore = tvKeywordsMore;
    this.tvSearch = tvSearch;
  }
  @NonNull
  public static GoodsActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so the binding sees whatever
    // DataBindingUtil.setDefaultComponent last installed, or null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static GoodsActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil chooses the binding class registered for this layout id. The cast holds
    // because GoodsActivityGoodsSearchBindingImpl extends this type. If attachToRoot is true, the
    // new tree is added to root. If root is null, the XML root's layout params are not resolved.
    return (GoodsActivityGoodsSearchBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_activity_goods_search, root, attachToRoot, component);
  }
  @NonNull
  public static GoodsActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component in the same way as the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static GoodsActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching. The returned root is therefore detached, and
    // its XML layout params are dropped until a caller adds it to a parent.
    return (GoodsActivityGoodsSearchBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_activity_goods_search, null, false, component);
  }
  public static GoodsActivityGoodsSearchBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static GoodsActivityGoodsSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Looks up the binding for the goods_activity_goods_search layout id. The view passed in is
    // expected to be the root of that layout.
    return (GoodsActivityGoodsSearchBinding)bind(component, view, R.layout.goods_activity_goods_search);
  }
}
