/*
 * Gives typed access to five views of the wd_bind_phone layout: two MyEditText fields, a MyHeader
 * and two TextViews. The static inflate overloads inflate that layout through DataBindingUtil and
 * cast the result. The bind overloads attach to a view already inflated from it. Overloads without
 * a DataBindingComponent use DataBindingUtil.getDefaultComponent(). The constructor only stores
 * the views it receives, so the subclass that maps the layout fixes which view reaches which
 * field.
 */
package com.renvelia.collage.withdrawal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvelia.collage.widget.MyEditText;
import com.renvelia.collage.widget.MyHeader;
import com.renvelia.collage.withdrawal.R;

/**
 * Binding for wd_bind_phone (BindPhoneActivity, which also reaches these views through the kotlinx
 * synthetic properties of wd_bind_phone).
 */
public abstract class WdBindPhoneBinding extends ViewDataBinding {

    @NonNull
    public final MyEditText etCode;

    @NonNull
    public final MyEditText etPhone;

    @NonNull
    public final MyHeader header;

    @NonNull
    public final TextView tvBind;

    @NonNull
    public final TextView tvGet;

    protected WdBindPhoneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , MyEditText etCode
        , MyEditText etPhone
        , MyHeader header
        , TextView tvBind
        , TextView tvGet) {
        // _localFieldCount goes unchanged to ViewDataBinding. The five view fields below are final
        // and are set only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.header = header;
        this.tvBind = tvBind;
        this.tvGet = tvGet;
    }

    @NonNull
    public static WdBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WdBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only because DataBindingUtil creates the binding registered for
        // R.layout.wd_bind_phone. With attachToRoot false, root supplies layout params but does
        // not receive the view.
        return (WdBindPhoneBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.wd_bind_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WdBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WdBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root comes back detached and
        // without parent layout params. The caller places it in a container.
        return (WdBindPhoneBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.wd_bind_phone, null, false, bindingComponent);
    }

    public static WdBindPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WdBindPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated wd_bind_phone layout.
        return (WdBindPhoneBinding)bind(bindingComponent, view, R.layout.wd_bind_phone);
    }
}
