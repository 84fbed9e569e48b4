/*
 * Gives typed access to four views of the wd_alipay_verify layout: two MyEditText fields, a
 * MyHeader and a TextView. The static inflate overloads inflate that layout through
 * DataBindingUtil and cast the result. The bind overloads attach to a view already inflated from
 * it. Overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent(). The
 * constructor only stores the views it is handed, so the subclass that maps the layout decides
 * which view lands in which field.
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
 * Binding for wd_alipay_verify (AliPayVerifyActivity, which reaches its views by id).
 */
public abstract class WdAlipayVerifyBinding extends ViewDataBinding {

    @NonNull
    public final MyEditText etAccount;

    @NonNull
    public final MyEditText etOldName;

    @NonNull
    public final MyHeader header;

    @NonNull
    public final TextView tvSure;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The view fields are final, so the views
     * given here stay for the binding's whole life.
     */
    protected WdAlipayVerifyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , MyEditText etAccount
        , MyEditText etOldName
        , MyHeader header
        , TextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccount = etAccount;
        this.etOldName = etOldName;
        this.header = header;
        this.tvSure = tvSure;
    }

    @NonNull
    public static WdAlipayVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WdAlipayVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only because DataBindingUtil builds the binding registered for
        // R.layout.wd_alipay_verify. With attachToRoot false, the root gets layout params from
        // root but is not added to it.
        return (WdAlipayVerifyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.wd_alipay_verify, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WdAlipayVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WdAlipayVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false give a detached root with no parent layout params,
        // so the caller must add it to a container itself.
        return (WdAlipayVerifyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.wd_alipay_verify, null, false, bindingComponent);
    }

    public static WdAlipayVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WdAlipayVerifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated wd_alipay_verify layout.
        return (WdAlipayVerifyBinding)bind(bindingComponent, view, R.layout.wd_alipay_verify);
    }
}
