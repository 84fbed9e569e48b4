/*
 * Gives typed access to six views of the item_exchange layout and provides inflate and bind
 * factories for it. Overloads lacking a DataBindingComponent use DataBindingUtil's default one and
 * forward to those taking a component. The forwarded overloads hand R.layout.item_exchange to
 * DataBindingUtil or to ViewDataBinding.bind and cast the result. The constructor assigns every
 * field once, so a caller inflates once and then reads the views directly.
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
 * Binding for item_exchange: one exchangeable item and its exchange button.
 */
public abstract class ItemExchangeBinding extends ViewDataBinding {

    /**
     * An ImageView despite the field name; no URL is held here.
     */
    @NonNull
    public final ImageView iconUrl;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvGoodsTitle;

    @NonNull
    public final TextView tvGoodsPrice;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvExchange;

    /**
     * Views are taken by position; a subclass supplies them in this exact order, so changing the
     * order here without changing that caller assigns views to the wrong fields.
     */
    protected ItemExchangeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView iconUrl, TextView tvTitle, TextView tvGoodsTitle, TextView tvGoodsPrice, TextView tvEndTime,
        TextView tvExchange) {
        // _localFieldCount sizes the base class's table of observed fields; zero means none are
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconUrl = iconUrl;
        this.tvTitle = tvTitle;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvEndTime = tvEndTime;
        this.tvExchange = tvExchange;
    }

    @NonNull
    public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, root gains the inflated layout as a child; the binding still
        // refers to the layout's own root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // A ClassCastException follows if DataBindingUtil maps this layout id to a different
        // binding type.
        return (ItemExchangeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_exchange, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent leaves the root's layout_ attributes unresolved until the view is added
        // with params.
        return (ItemExchangeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_exchange, null, false, bindingComponent);
    }

    public static ItemExchangeBinding bind(@NonNull View view) {
        // The default component may be null, which is acceptable when the layout uses no custom
        // adapters.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemExchangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_exchange layout.
        return (ItemExchangeBinding)bind(bindingComponent, view, R.layout.item_exchange);
    }
}
