/*
 * Gives typed access to the pager_discover layout through five public views: an empty-state view,
 * a CommonRecyclerView, a MsgTabLayout, a SmartRefreshLayout and a divider. The concrete subclass
 * fills them in a fixed order from a mapped array. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.pager_discover, and every bind overload ends in
 * ViewDataBinding.bind with that id. When no component is given, the default one is used.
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
import com.renvelia.collage.widget.tab.MsgTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for pager_discover (DiscoverPager): child-type tabs with unread dots over the
 * refreshable post list.
 */
public abstract class PagerDiscoverBinding extends ViewDataBinding {

    /**
     * Typed only as View, so callers cast if they need a subtype; taken from slot 1, the empty id.
     */
    @NonNull
    public final View empty;

    /**
     * Slot 2, the view with the list_discover id.
     */
    @NonNull
    public final CommonRecyclerView listDiscover;

    /**
     * Slot 3; this field shares the id my_tab with the tab field in PagerBillBoardBinding but has
     * a different type.
     */
    @NonNull
    public final MsgTabLayout myTab;

    /**
     * Slot 4, the view with the refresh_layout id.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Slot 5, the view with the view_divider id.
     */
    @NonNull
    public final View viewDivider;

    /**
     * The parameter order matches the casts in the subclass: bindings[1] through bindings[5].
     * Reordering the two View parameters would compile but swap the empty view and the divider.
     */
    protected PagerDiscoverBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View empty
        , CommonRecyclerView listDiscover
        , MsgTabLayout myTab
        , SmartRefreshLayout refreshLayout
        , View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.listDiscover = listDiscover;
        this.myTab = myTab;
        this.refreshLayout = refreshLayout;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static PagerDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the default component so a globally set DataBindingComponent applies.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PagerDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil returns the binding registered for this layout id, which makes the
        // downcast valid.
        return (PagerDiscoverBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pager_discover, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PagerDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PagerDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root is returned unattached and its layout params from XML are not
        // applied.
        return (PagerDiscoverBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pager_discover, null, false, bindingComponent);
    }

    public static PagerDiscoverBinding bind(@NonNull View view) {
        // Wraps an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PagerDiscoverBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated pager_discover layout.
        return (PagerDiscoverBinding)bind(bindingComponent, view, R.layout.pager_discover);
    }
}
