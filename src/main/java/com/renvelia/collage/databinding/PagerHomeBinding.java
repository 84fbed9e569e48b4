/*
 * Gives typed access to the pager_home layout through four public views: a MyGridView, a
 * CommonRecyclerView, a SmartRefreshLayout and an XTabLayout. The concrete subclass fills them in
 * one pass from a mapped array. The inflate and bind overloads reduce to DataBindingUtil.inflate
 * or ViewDataBinding.bind with R.layout.pager_home. Overloads without a DataBindingComponent use
 * the default one, so callers can choose any entry point.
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
import com.renvelia.collage.widget.MyGridView;
import com.renvelia.collage.widget.tab.XTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for pager_home (HomePager): the second-level types, the sort tabs and the refreshable
 * goods list of one home category.
 */
public abstract class PagerHomeBinding extends ViewDataBinding {

    /**
     * Set from slot 1, the view with the gv_type id.
     */
    @NonNull
    public final MyGridView gvType;

    /**
     * Slot 2, the list_goods id.
     */
    @NonNull
    public final CommonRecyclerView listGoods;

    /**
     * Slot 3, the refresh_layout id.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Slot 4, the sort_tab id.
     */
    @NonNull
    public final XTabLayout sortTab;

    /**
     * The parameters follow alphabetical id order, which is also the order of bindings[1] to
     * bindings[4] in the subclass.
     */
    protected PagerHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , MyGridView gvType
        , CommonRecyclerView listGoods
        , SmartRefreshLayout refreshLayout
        , XTabLayout sortTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gvType = gvType;
        this.listGoods = listGoods;
        this.refreshLayout = refreshLayout;
        this.sortTab = sortTab;
    }

    @NonNull
    public static PagerHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the default component so globally set adapters are used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PagerHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid because DataBindingUtil returns the binding class registered for
        // R.layout.pager_home.
        return (PagerHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pager_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PagerHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PagerHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root is returned unattached and its XML layout params are ignored;
        // the caller must place it.
        return (PagerHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pager_home, null, false, bindingComponent);
    }

    public static PagerHomeBinding bind(@NonNull View view) {
        // Wraps an already-inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PagerHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated pager_home layout.
        return (PagerHomeBinding)bind(bindingComponent, view, R.layout.pager_home);
    }
}
