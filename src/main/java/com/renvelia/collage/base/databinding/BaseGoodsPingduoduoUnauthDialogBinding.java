/*
 * Gives typed access to the confirm TextView and close ImageView of
 * base_goods_pingduoduo_unauth_dialog, both set once in the constructor. Every static inflate and
 * bind overload ends in DataBindingUtil with that one layout id, and the overloads without a
 * component pass the default one. DataBindingUtil creates
 * BaseGoodsPingduoduoUnauthDialogBindingImpl for this layout, so the cast to this type holds.
 */
package com.renvelia.collage.base.databinding;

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

import com.renvelia.collage.base.R;

/**
 * Binding for base_goods_pingduoduo_unauth_dialog. GoodsBiz inflates it through CustomDialog and
 * finds confirm_button and iv_close by id.
 */
public abstract class BaseGoodsPingduoduoUnauthDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final ImageView ivClose;

    /**
     * _localFieldCount is how many observable fields the binding watches. The subclass passes 0
     * and hands in the two views it found by id.
     */
    protected BaseGoodsPingduoduoUnauthDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView confirmButton
        , ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.ivClose = ivClose;
    }

    /**
     * With attachToRoot true the new view is added to root. With false, root only lends layout
     * parameters, or none when it is null.
     */
    @NonNull
    public static BaseGoodsPingduoduoUnauthDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component; the shorter overloads fill in
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static BaseGoodsPingduoduoUnauthDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (BaseGoodsPingduoduoUnauthDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.base_goods_pingduoduo_unauth_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BaseGoodsPingduoduoUnauthDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root has no parent layout
     * parameters until the dialog adds it.
     */
    @NonNull
    public static BaseGoodsPingduoduoUnauthDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (BaseGoodsPingduoduoUnauthDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.base_goods_pingduoduo_unauth_dialog, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view with the default component.
     */
    public static BaseGoodsPingduoduoUnauthDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseGoodsPingduoduoUnauthDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated base_goods_pingduoduo_unauth_dialog layout.
        return (BaseGoodsPingduoduoUnauthDialogBinding)bind(bindingComponent, view, R.layout.base_goods_pingduoduo_unauth_dialog);
    }
}
