/*
 * Gives typed, non-null access to the nine views of wd_alipay_modify and ways to create or attach
 * a binding for that layout. The inflate overloads inflate the layout through DataBindingUtil,
 * using the default binding component when none is passed. bind wraps a view that is already
 * inflated. The constructor only stores the views that the implementing class has looked up.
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
 * Binding for wd_alipay_modify (AliPayModifyActivity, which reaches its views by id).
 */
public abstract class WdAlipayModifyBinding extends ViewDataBinding {

    @NonNull
    public final MyEditText etAccount;

    @NonNull
    public final MyEditText etCAccount;

    @NonNull
    public final MyEditText etCode;

    @NonNull
    public final MyEditText etName;

    @NonNull
    public final MyHeader header;

    @NonNull
    public final TextView tvGet;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView tvSure;

    protected WdAlipayModifyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , MyEditText etAccount
        , MyEditText etCAccount
        , MyEditText etCode
        , MyEditText etName
        , MyHeader header
        , TextView tvGet
        , TextView tvPhone
        , TextView tvService
        , TextView tvSure) {
        // _localFieldCount is the number of observable fields the binding tracks; the implementing
        // class passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccount = etAccount;
        this.etCAccount = etCAccount;
        this.etCode = etCode;
        this.etName = etName;
        this.header = header;
        this.tvGet = tvGet;
        this.tvPhone = tvPhone;
        this.tvService = tvService;
        this.tvSure = tvSure;
    }

    @NonNull
    public static WdAlipayModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WdAlipayModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated into root; it is attached only when attachToRoot is true.
        return (WdAlipayModifyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.wd_alipay_modify, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WdAlipayModifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WdAlipayModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, so the caller must add
        // binding.getRoot() to a container.
        return (WdAlipayModifyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.wd_alipay_modify, null, false, bindingComponent);
    }

    public static WdAlipayModifyBinding bind(@NonNull View view) {
        // This is the same as the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WdAlipayModifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated wd_alipay_modify layout.
        return (WdAlipayModifyBinding)bind(bindingComponent, view, R.layout.wd_alipay_modify);
    }
}
