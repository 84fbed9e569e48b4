/*
 * Gives typed access to the new_pager_discover layout. The static inflate overloads build the view
 * tree through DataBindingUtil, and the bind overloads attach a binding to a tree that already
 * exists. Any overload called without a DataBindingComponent passes on the default one. No view
 * fields are declared, so callers reach only the root, through the base class.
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

/**
 * Binding for new_pager_discover. No screen inflates it, so no views are read yet.
 */
public abstract class NewPagerDiscoverBinding extends ViewDataBinding {

    /**
     * Called by the concrete subclass with the component, the inflated root and the number of
     * observed fields, which that subclass gives as zero.
     */
    protected NewPagerDiscoverBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static NewPagerDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on DataBindingUtil's default component, so adapters registered there through
        // setDefaultComponent take part in binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewPagerDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class registered for this layout id, so the cast holds
        // for that class; any other result would throw ClassCastException here.
        return (NewPagerDiscoverBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.new_pager_discover, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewPagerDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
        // Leads to the overload below, which has no parent, so the root is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewPagerDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, LayoutInflater keeps no layout params from
        // the root's XML, and the caller must add the root to a parent itself.
        return (NewPagerDiscoverBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.new_pager_discover, null, false, bindingComponent);
    }

    public static NewPagerDiscoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NewPagerDiscoverBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated new_pager_discover layout.
        return (NewPagerDiscoverBinding)bind(bindingComponent, view, R.layout.new_pager_discover);
    }
}
