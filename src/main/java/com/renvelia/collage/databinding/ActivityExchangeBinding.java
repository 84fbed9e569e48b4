/*
 * Typed view holder for activity_exchange that can either inflate the layout or wrap an already
 * inflated root. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.activity_exchange, and both bind overloads end in the base bind helper; the default
 * component is filled in when none is given. The casts expect the binding the library creates for
 * that layout to extend this class. A subclass such as ActivityExchangeBindingImpl fills the three
 * final view fields through the protected constructor.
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
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.MyHeader;

/**
 * Binding for activity_exchange: the header, the pager of the exchange pages and the no-data text.
 */
public abstract class ActivityExchangeBinding extends ViewDataBinding {

    @NonNull
    public final MyHeader header;

    @NonNull
    public final ViewPager vpExchange;

    @NonNull
    public final TextView tvEmpty;

    /**
     * The subclass calls this with bindings[1], [2] and [3] cast to these types, and passes 0 for
     * _localFieldCount because the layout observes nothing.
     */
    protected ActivityExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyHeader header
        , ViewPager vpExchange
        , TextView tvEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.vpExchange = vpExchange;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated tree is added to root; when root is null,
        // attachToRoot has no effect.
        return (ActivityExchangeBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_exchange, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root element's layout params are not applied and the view
        // is returned unattached.
        return (ActivityExchangeBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_exchange, null, false, component);
    }

    public static ActivityExchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityExchangeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated activity_exchange layout.
        return (ActivityExchangeBinding) bind(component, view, R.layout.activity_exchange);
    }
}
