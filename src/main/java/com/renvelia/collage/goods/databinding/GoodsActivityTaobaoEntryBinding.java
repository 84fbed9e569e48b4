/*
 * Gives typed access to the views of the goods_activity_taobao_entry layout: an app bar header
 * with a search bar and a sort tab above a swipe-refreshable list, and a separate tool container
 * with a back image and a title. The static inflate and bind methods pass that layout id to
 * DataBindingUtil and cast the returned ViewDataBinding to this type. A concrete subclass hands
 * each view to the protected constructor. No binding variables are declared, so callers only reach
 * the views directly after inflating or binding.
 */
package com.renvelia.collage.goods.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvelia.collage.goods.R;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.tab.CustomerTab;

public abstract class GoodsActivityTaobaoEntryBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor, so each reference stays fixed for
     * the life of the binding and is marked never null.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout headerScroll;
    @NonNull
    public final ConstraintLayout headerToolContainer;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageChangeOrderType;
    @NonNull
    public final ImageView imageHeaderBg;
    @NonNull
    public final ImageView imageHeaderLogo;
    @NonNull
    public final CommonRecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlSearchContainer;
    @NonNull
    public final CustomerTab sortTab;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvTitle;
    /**
     * Views arrive in alphabetical field order, not layout order. Several arguments share a type,
     * such as the four ImageViews and two ConstraintLayouts, so a subclass that swaps two of them
     * still compiles but points fields at the wrong views.
     */
    protected GoodsActivityTaobaoEntryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout headerScroll, ConstraintLayout headerToolContainer, ImageView imageBack, ImageView imageChangeOrderType, ImageView imageHeaderBg, ImageView imageHeaderLogo, CommonRecyclerView recyclerView, RelativeLayout rlSearchContainer, CustomerTab sortTab, SwipeRefreshLayout swipeRefresh, TextView tvSearch, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.headerScroll = headerScroll;
        this.headerToolContainer = headerToolContainer;
        this.imageBack = imageBack;
        this.imageChangeOrderType = imageChangeOrderType;
        this.imageHeaderBg = imageHeaderBg;
        this.imageHeaderLogo = imageHeaderLogo;
        this.recyclerView = recyclerView;
        this.rlSearchContainer = rlSearchContainer;
        this.sortTab = sortTab;
        this.swipeRefresh = swipeRefresh;
        this.tvSearch = tvSearch;
        this.tvTitle = tvTitle;
    }
    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container, and the default binding component is used.
     */
    @NonNull
    public static GoodsActivityTaobaoEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsActivityTaobaoEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (GoodsActivityTaobaoEntryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_activity_taobao_entry, null, false, bindingComponent);
    }
    /**
     * A non-null parent lets the inflater apply its layout params, and attachToRoot decides
     * whether the root is also added to it.
     */
    @NonNull
    public static GoodsActivityTaobaoEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsActivityTaobaoEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GoodsActivityTaobaoEntryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_activity_taobao_entry, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view that is already inflated instead of inflating a new one, using the default
     * component.
     */
    public static GoodsActivityTaobaoEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view is expected to come from goods_activity_taobao_entry. That layout id is passed so
     * the base class knows which binding to produce, and the result is cast to this type.
     */
    public static GoodsActivityTaobaoEntryBinding bind(@NonNull View view,@Nullable DataBindingComponent bindingComponent) {
        return (GoodsActivityTaobaoEntryBinding)bind(bindingComponent, view, R.layout.goods_activity_taobao_entry);
    }
}
