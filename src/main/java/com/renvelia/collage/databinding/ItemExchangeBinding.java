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
 * Binding for item_exchange. Its screen (ExchangeActivity) is not in the tree, so no views are
 * read yet.
 */
public abstract class ItemExchangeBinding extends ViewDataBinding {

    protected ItemExchangeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (ItemExchangeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_exchange, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemExchangeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_exchange, null, false, bindingComponent);
    }

    public static ItemExchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemExchangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_exchange layout.
        return (ItemExchangeBinding)bind(bindingComponent, view, R.layout.item_exchange);
    }
}
