/*
 * Exposes the commdity_frament layout as a binding with no view fields. The inflate overloads all
 * funnel into DataBindingUtil.inflate with this layout id, and bind wraps a root that is already
 * inflated. Each falls back to DataBindingUtil.getDefaultComponent() when no component is passed.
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
 * Binding for commdity_frament (CommodityDiscoverFrament). The fragment reads no views.
 */
public abstract class CommdityFramentBinding extends ViewDataBinding {

    /**
     * Passes only the root and the observable-field count to ViewDataBinding, since the layout
     * exposes no views by id.
     */
    protected CommdityFramentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CommdityFramentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommdityFramentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // A non-null root supplies the layout params of the inflated root; with attachToRoot true,
        // the tree is also added to it.
        return (CommdityFramentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.commdity_frament, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommdityFramentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommdityFramentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Same as passing a null parent with attachToRoot false, so the root's layout_ attributes
        // have no parent to build params from.
        return (CommdityFramentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.commdity_frament, null, false, bindingComponent);
    }

    public static CommdityFramentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommdityFramentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated commdity_frament layout.
        return (CommdityFramentBinding)bind(bindingComponent, view, R.layout.commdity_frament);
    }
}
