/*
 * Holds typed references to seven views of the header_free_goods layout, with static factories
 * that either inflate that layout or wrap one that is already inflated. Each inflate or bind
 * overload without a component parameter fetches DataBindingUtil's default component and delegates
 * to the overload that takes one. That overload passes the layout id to DataBindingUtil or to
 * ViewDataBinding.bind. The view fields are final and set once in the constructor, so callers can
 * read them straight after inflation without findViewById.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.renvelia.collage.R;

/**
 * Binding for header_free_goods, the header row of FreeGoodsAdapter (HolderFreeHeader finds these
 * views by id).
 */
public abstract class HeaderFreeGoodsBinding extends ViewDataBinding {

    @NonNull
    public final View dividerOver;

    @NonNull
    public final View dividerToday;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final TextView titleOver;

    @NonNull
    public final TextView titleToday;

    @NonNull
    public final TextView tvInvite;

    @NonNull
    public final TextView tvRule;

    /**
     * Parameters are positional: a subclass passes the views it found in exactly this order.
     * Reordering them here without changing that caller assigns views to the wrong fields.
     */
    protected HeaderFreeGoodsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View dividerOver
        , View dividerToday
        , ImageView ivTop
        , TextView titleOver
        , TextView titleToday
        , TextView tvInvite
        , TextView tvRule) {
        // The local field count sizes the base class's table of observed fields; a binding that
        // observes nothing passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerOver = dividerOver;
        this.dividerToday = dividerToday;
        this.ivTop = ivTop;
        this.titleOver = titleOver;
        this.titleToday = titleToday;
        this.tvInvite = tvInvite;
        this.tvRule = tvRule;
    }

    @NonNull
    public static HeaderFreeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is also added to root; the binding returned
        // still wraps the layout's own root view, not root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderFreeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if DataBindingUtil returns a binding of another type
        // for this layout id.
        return (HeaderFreeGoodsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.header_free_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeaderFreeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the result is always unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderFreeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root element's layout_ attributes are not resolved against a
        // container, so whoever adds the view later must supply its layout params.
        return (HeaderFreeGoodsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.header_free_goods, null, false, bindingComponent);
    }

    public static HeaderFreeGoodsBinding bind(@NonNull View view) {
        // The default component may be null when none was set; the call still works for a layout
        // that needs no custom binding adapters.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderFreeGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated header_free_goods layout.
        return (HeaderFreeGoodsBinding)bind(bindingComponent, view, R.layout.header_free_goods);
    }
}
