/*
 * Gives typed access to the pager_goods layout through three public views: an empty-state view, a
 * CommonRecyclerView and the SmartRefreshLayout around it. The concrete subclass fills them from a
 * mapped array. The inflate overloads reach DataBindingUtil.inflate with R.layout.pager_goods, the
 * bind overloads reach ViewDataBinding.bind with the same id, and each overload without a
 * component passes on the default one.
 */
package com.renvelia.collage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for pager_goods (GoodsPager): the refreshable ranking goods grid.
 */
public abstract class PagerGoodsBinding extends ViewDataBinding {

    /**
     * Declared as plain View; set from slot 1, the empty id.
     */
    @NonNull
    public final View empty;

    /**
     * Slot 2, the view with the list_goods id; PagerHomeBinding uses the same id.
     */
    @NonNull
    public final CommonRecyclerView listGoods;

    /**
     * Slot 3, the view with the refresh_layout id.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The order empty, listGoods, refreshLayout matches bindings[1], [2] and [3] in the subclass
     * constructor.
     */
    protected PagerGoodsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View empty
        , CommonRecyclerView listGoods
        , SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.listGoods = listGoods;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static PagerGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so adapters registered globally apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PagerGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The downcast holds because DataBindingUtil builds the binding class registered for this
        // layout id.
        return (PagerGoodsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pager_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PagerGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PagerGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root comes back detached, and without a parent its XML layout params are discarded.
        return (PagerGoodsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pager_goods, null, false, bindingComponent);
    }

    public static PagerGoodsBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PagerGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated pager_goods layout.
        return (PagerGoodsBinding)bind(bindingComponent, view, R.layout.pager_goods);
    }
}
