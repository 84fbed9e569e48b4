/*
 * Holds the eight views of one order search result row as public final fields: the row's images
 * and its text views. All inflate overloads lead to DataBindingUtil.inflate with
 * R.layout.order_search_item, and the default DataBindingComponent is used when none is given.
 * bind instead wraps a row that is already inflated. In both cases the concrete subclass supplies
 * the views to the protected constructor.
 */
package com.renvelia.collage.order.databinding;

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

import com.renvelia.collage.order.R;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.PriceTextView;

/**
 * Binding for order_search_item, the result row of OrderSearchAcitivity (OrderSearchHolder reaches
 * these views by id).
 */
public abstract class OrderSearchItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivGoods;

    @NonNull
    public final ImageView ivUser;

    @NonNull
    public final IconTextView titleGoods;

    @NonNull
    public final PriceTextView tvAmount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    /**
     * The eight views must arrive in this order, matching slots 1 to 8 of the subclass's bindings
     * array. _localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected OrderSearchItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivGoods
        , ImageView ivUser
        , IconTextView titleGoods
        , PriceTextView tvAmount
        , TextView tvName
        , TextView tvOrderNumber
        , TextView tvStatus
        , TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoods = ivGoods;
        this.ivUser = ivUser;
        this.titleGoods = titleGoods;
        this.tvAmount = tvAmount;
        this.tvName = tvName;
        this.tvOrderNumber = tvOrderNumber;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    @NonNull
    public static OrderSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // For a list row, pass the parent with attachToRoot false. The row then gets layout
        // parameters from the parent, while the adapter attaches it.
        return (OrderSearchItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.order_search_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout attributes are not turned into layout parameters, so
        // the caller has to set those itself.
        return (OrderSearchItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.order_search_item, null, false, bindingComponent);
    }

    public static OrderSearchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderSearchItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated order_search_item layout.
        return (OrderSearchItemBinding)bind(bindingComponent, view, R.layout.order_search_item);
    }
}
