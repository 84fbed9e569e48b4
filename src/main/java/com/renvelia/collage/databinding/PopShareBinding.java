/*
 * Holds the three TextViews of pop_share (cancel, friend and moments) and creates bindings for
 * that layout, either by inflating it or by attaching to an inflated root. All inflate overloads
 * reach DataBindingUtil.inflate with R.layout.pop_share. Both bind overloads reach
 * ViewDataBinding's bind with that id. Results are cast to this type, and overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.renvelia.collage.R;

/**
 * Binding for pop_share (SharePop).
 */
public abstract class PopShareBinding extends ViewDataBinding {

    /**
     * Slots 1 to 3 of PopShareBindingImpl's bindings array fill tvCancel, tvFriend and tvMoments,
     * in that order.
     */
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvFriend;

    @NonNull
    public final TextView tvMoments;

    /**
     * The argument order must match the casts in PopShareBindingImpl (cancel, friend, moments).
     * All three are TextViews, so a swap would not fail a cast but would put views in the wrong
     * fields.
     */
    protected PopShareBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvCancel
        , TextView tvFriend
        , TextView tvMoments) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvFriend = tvFriend;
        this.tvMoments = tvMoments;
    }

    @NonNull
    public static PopShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated layout is added to root. When it is false, root only
     * supplies layout params and the binding's root stays detached.
     */
    @NonNull
    public static PopShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (PopShareBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pop_share, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (PopShareBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pop_share, null, false, bindingComponent);
    }

    public static PopShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding the library returns for R.layout.pop_share from this root.
     */
    public static PopShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated pop_share layout.
        return (PopShareBinding)bind(bindingComponent, view, R.layout.pop_share);
    }
}
