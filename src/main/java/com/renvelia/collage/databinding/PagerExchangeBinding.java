/*
 * Gives typed access to the pager_exchange layout, which has no views with ids, so the binding
 * adds nothing beyond the base class. The inflate overloads go through DataBindingUtil with this
 * layout id, and the bind overloads wrap a root that was already inflated. Overloads without a
 * component fill in the default one and pass on to the full form.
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
 * Binding for pager_exchange: one page of exchange rows, which are added to its root.
 */
public abstract class PagerExchangeBinding extends ViewDataBinding {

    /**
     * The concrete subclass passes zero observed fields, so no change listeners are set up.
     */
    protected PagerExchangeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PagerExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so adapters set there globally still apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PagerExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid because DataBindingUtil creates the binding class registered for
        // R.layout.pager_exchange.
        return (PagerExchangeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pager_exchange, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PagerExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PagerExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false return a detached root, and its XML layout params
        // are not applied; attaching it is the caller's job.
        return (PagerExchangeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pager_exchange, null, false, bindingComponent);
    }

    public static PagerExchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PagerExchangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated pager_exchange layout.
        return (PagerExchangeBinding)bind(bindingComponent, view, R.layout.pager_exchange);
    }
}
