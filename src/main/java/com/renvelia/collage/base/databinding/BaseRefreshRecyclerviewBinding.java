/*
 * Gives typed access to three views of base_refresh_recyclerview through final fields the
 * protected constructor sets once: a plain View, the project's MyRecycleView and a
 * SmartRefreshLayout from the SmartRefresh library. The static inflate overloads create the tree
 * through DataBindingUtil and cast the result to this type, and bind wraps an already inflated
 * tree. Overloads without a DataBindingComponent forward with
 * DataBindingUtil.getDefaultComponent().
 */
package com.renvelia.collage.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvelia.collage.base.R;
import com.renvelia.collage.base.widget.MyRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for base_refresh_recyclerview, the pull-to-refresh list that other layouts include.
 * Includers reach refreshLayout, recyclerView and the includeLoadError overlay through it.
 */
public abstract class BaseRefreshRecyclerviewBinding extends ViewDataBinding {

    /**
     * Typed only as View, so callers can change its visibility or layout without knowing its
     * concrete class.
     */
    @NonNull
    public final View includeLoadError;

    /**
     * Must be a MyRecycleView in the layout, not a plain RecyclerView, or construction fails.
     */
    @NonNull
    public final MyRecycleView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Views are matched by position: includeLoadError, recyclerView, refreshLayout. Each is final
     * and set once.
     */
    protected BaseRefreshRecyclerviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View includeLoadError
        , MyRecycleView recyclerView
        , SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeLoadError = includeLoadError;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static BaseRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only while base_refresh_recyclerview resolves to a subclass of this type.
        return (BaseRefreshRecyclerviewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.base_refresh_recyclerview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BaseRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Returns the root detached from any parent, without parent layout params; the caller must
        // add it.
        return (BaseRefreshRecyclerviewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.base_refresh_recyclerview, null, false, bindingComponent);
    }

    public static BaseRefreshRecyclerviewBinding bind(@NonNull View view) {
        // Wraps an existing tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseRefreshRecyclerviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated base_refresh_recyclerview layout.
        return (BaseRefreshRecyclerviewBinding)bind(bindingComponent, view, R.layout.base_refresh_recyclerview);
    }
}
