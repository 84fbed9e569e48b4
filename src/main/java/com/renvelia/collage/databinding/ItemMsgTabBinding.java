/*
 * Exposes the two views of the item_msg_tab layout: a title text view and a plain view used as the
 * message point. Static inflate overloads build the binding from the layout, and bind overloads
 * attach one to a root that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component, and every path casts DataBindingUtil's result to this type.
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
 * Binding for item_msg_tab, the custom view of one MsgTabLayout tab: its title and the unread dot.
 */
public abstract class ItemMsgTabBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTabTitle;

    /**
     * Typed as a plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    @NonNull
    public final View viewMsgPoint;

    /**
     * The subclass passes slot 1 as tvTabTitle and slot 2 as viewMsgPoint, in this parameter
     * order.
     */
    protected ItemMsgTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvTabTitle
        , View viewMsgPoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTabTitle = tvTabTitle;
        this.viewMsgPoint = viewMsgPoint;
    }

    @NonNull
    public static ItemMsgTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the tab view is added to root; root's layout params apply
        // either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMsgTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (ItemMsgTabBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_msg_tab, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMsgTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMsgTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the view comes back detached and without the root element's layout
        // params.
        return (ItemMsgTabBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_msg_tab, null, false, bindingComponent);
    }

    public static ItemMsgTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMsgTabBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_msg_tab layout.
        return (ItemMsgTabBinding)bind(bindingComponent, view, R.layout.item_msg_tab);
    }
}
