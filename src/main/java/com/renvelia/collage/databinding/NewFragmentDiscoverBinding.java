/*
 * Provides the binding type for the new_fragment_discover layout. It declares no view fields, so
 * the only view it offers is the root returned by getRoot. Static inflate overloads build a
 * binding from the layout, with or without a parent, and bind overloads attach one to a root that
 * is already inflated. Overloads without a component fall back to DataBindingUtil's default
 * component.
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
 * Binding for new_fragment_discover. No screen inflates it, so no views are read yet.
 */
public abstract class NewFragmentDiscoverBinding extends ViewDataBinding {

    /**
     * Takes no view parameters. The subclass passes only the component, the root and a local field
     * count of 0.
     */
    protected NewFragmentDiscoverBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static NewFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root, whose layout params are
        // applied either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (NewFragmentDiscoverBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.new_fragment_discover, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the root element's layout params are not applied and the view is
        // returned detached.
        return (NewFragmentDiscoverBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.new_fragment_discover, null, false, bindingComponent);
    }

    public static NewFragmentDiscoverBinding bind(@NonNull View view) {
        // Delegates to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NewFragmentDiscoverBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated new_fragment_discover layout.
        return (NewFragmentDiscoverBinding)bind(bindingComponent, view, R.layout.new_fragment_discover);
    }
}
