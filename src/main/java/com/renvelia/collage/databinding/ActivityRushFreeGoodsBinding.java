/*
 * Holds typed references to the views of activity_rush_free_goods and offers inflate and bind
 * entry points that return them. The inflate overloads differ only in parent, attach flag and
 * component. Those without a component use DataBindingUtil's default, and all of them go through
 * DataBindingUtil.inflate with the same layout id. The abstract constructor takes one view per
 * field in declaration order, so a subclass must supply every view already cast to the declared
 * type. Each field is final and set once in that constructor.
 */
package com.renvelia.collage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.MyHeader;
import com.renvelia.collage.widget.tab.XTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of activity_rush_free_goods: the collapsing top with the two featured free goods, the time
 * tabs and the goods list.
 */
public abstract class ActivityRushFreeGoodsBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbarLayout;

    /**
     * Kept as a plain View rather than a nested binding, so its children are reached through
     * findViewById on it.
     */
    @NonNull
    public final View includeLoadError;

    /**
     * ivFreeGood1 and ivFreeGood2, with the rlRush, tvCover, tvFreeGood, tvCouponPrice and
     * tvSubsidePrice pairs, form two sets of identical view types told apart only by the 1 or 2
     * suffix.
     */
    @NonNull
    public final ImageView ivFreeGood1;

    @NonNull
    public final ImageView ivFreeGood2;

    @NonNull
    public final ImageView ivShareFriend;

    @NonNull
    public final ImageView ivTopTitle;

    @NonNull
    public final CommonRecyclerView listGoods;

    @NonNull
    public final LinearLayout llTabView;

    /**
     * Typed MyHeader here, while the register binding's reaHeader is a RelativeLayout, so the same
     * field name does not mean the same type across bindings.
     */
    @NonNull
    public final MyHeader reaHeader;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlRush1;

    @NonNull
    public final RelativeLayout rlRush2;

    @NonNull
    public final RelativeLayout rlRushGood;

    /**
     * The binding only stores this tab widget and attaches no listeners to it.
     */
    @NonNull
    public final XTabLayout sortTab;

    @NonNull
    public final TextView tvCouponPrice1;

    @NonNull
    public final TextView tvCouponPrice2;

    @NonNull
    public final TextView tvCover1;

    @NonNull
    public final TextView tvCover2;

    @NonNull
    public final TextView tvFreeGood1;

    @NonNull
    public final TextView tvFreeGood2;

    @NonNull
    public final TextView tvSubsidePrice1;

    @NonNull
    public final TextView tvSubsidePrice2;

    /**
     * Plain View like includeLoadError; no subclass API is available on it without a cast.
     */
    @NonNull
    public final View vTopPlaceholder;

    /**
     * Parameters follow the field order. The subclass passes each view cast from its mapped slot,
     * so reordering here means reordering that call too.
     */
    protected ActivityRushFreeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbarLayout
        , View includeLoadError
        , ImageView ivFreeGood1
        , ImageView ivFreeGood2
        , ImageView ivShareFriend
        , ImageView ivTopTitle
        , CommonRecyclerView listGoods
        , LinearLayout llTabView
        , MyHeader reaHeader
        , SmartRefreshLayout refreshLayout
        , RelativeLayout rlRush1
        , RelativeLayout rlRush2
        , RelativeLayout rlRushGood
        , XTabLayout sortTab
        , TextView tvCouponPrice1
        , TextView tvCouponPrice2
        , TextView tvCover1
        , TextView tvCover2
        , TextView tvFreeGood1
        , TextView tvFreeGood2
        , TextView tvSubsidePrice1
        , TextView tvSubsidePrice2
        , View vTopPlaceholder
    ) {
        // The Impl subclass passes 0 as the local field count, so the base class tracks no
        // observable fields for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments only; nothing here touches the views, which stay as inflation left them.
        this.appbarLayout = appbarLayout;
        this.includeLoadError = includeLoadError;
        this.ivFreeGood1 = ivFreeGood1;
        this.ivFreeGood2 = ivFreeGood2;
        this.ivShareFriend = ivShareFriend;
        this.ivTopTitle = ivTopTitle;
        this.listGoods = listGoods;
        this.llTabView = llTabView;
        this.reaHeader = reaHeader;
        this.refreshLayout = refreshLayout;
        this.rlRush1 = rlRush1;
        this.rlRush2 = rlRush2;
        this.rlRushGood = rlRushGood;
        this.sortTab = sortTab;
        this.tvCouponPrice1 = tvCouponPrice1;
        this.tvCouponPrice2 = tvCouponPrice2;
        this.tvCover1 = tvCover1;
        this.tvCover2 = tvCover2;
        this.tvFreeGood1 = tvFreeGood1;
        this.tvFreeGood2 = tvFreeGood2;
        this.tvSubsidePrice1 = tvSubsidePrice1;
        this.tvSubsidePrice2 = tvSubsidePrice2;
        this.vTopPlaceholder = vTopPlaceholder;
    }

    /**
     * Uses the default component set on DataBindingUtil, which is null unless the app installs
     * one.
     */
    @NonNull
    public static ActivityRushFreeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root; either way the returned object is
     * the binding for that tree.
     */
    @NonNull
    public static ActivityRushFreeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityRushFreeGoodsBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_rush_free_goods, root, attachToRoot, component);
    }

    /**
     * Same as the two-argument overload with the default component.
     */
    @NonNull
    public static ActivityRushFreeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRushFreeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root element's layout params are not applied and the view
        // is returned unattached.
        return (ActivityRushFreeGoodsBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_rush_free_goods, null, false, component);
    }

    /**
     * Delegates with the default component, as the one-argument inflate does.
     */
    public static ActivityRushFreeGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRushFreeGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated activity_rush_free_goods layout.
        return (ActivityRushFreeGoodsBinding) bind(component, view, R.layout.activity_rush_free_goods);
    }
}
