/*
 * Holds the views of the authorisation web page layout as final fields and gives callers the usual
 * ways to obtain them. Every inflate overload ends in DataBindingUtil.inflate with this layout's
 * resource id, and the default DataBindingComponent is used when none is passed. The bind
 * overloads go through ViewDataBinding.bind for a root that is already inflated. Both paths build
 * the concrete subclass, which finds the views in the hierarchy and hands them to the protected
 * constructor.
 */
package com.renvelia.collage.login.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renvelia.collage.login.R;
import com.renvelia.collage.widget.CustomWebView;

/**
 * Binding for login_activity_pinduoduo_auth_webview (PinDuoDuoAuthActivity): title bar, load
 * progress, the web view and the load-error overlay.
 */
public abstract class LoginActivityPinduoduoAuthWebviewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final ImageView imageRefresh;

    /**
     * This field is typed as a plain View, so without a cast only View methods such as visibility
     * can be used on it.
     */
    @NonNull
    public final View includeLoadError;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final CustomWebView webView;

    /**
     * The view arguments must arrive in the order in which the subclass casts them from its
     * bindings array. None of them is checked for null here, and _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected LoginActivityPinduoduoAuthWebviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imageClose
        , ImageView imageRefresh
        , View includeLoadError
        , ImageView ivBack
        , ProgressBar progressBar
        , TextView tvTitle
        , CustomWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageClose = imageClose;
        this.imageRefresh = imageRefresh;
        this.includeLoadError = includeLoadError;
        this.ivBack = ivBack;
        this.progressBar = progressBar;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @NonNull
    public static LoginActivityPinduoduoAuthWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginActivityPinduoduoAuthWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only while the library maps this layout id to a binding of this type.
        // root and attachToRoot behave as they do in LayoutInflater.inflate.
        return (LoginActivityPinduoduoAuthWebviewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.login_activity_pinduoduo_auth_webview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LoginActivityPinduoduoAuthWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginActivityPinduoduoAuthWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must add getRoot() to a
        // container itself.
        return (LoginActivityPinduoduoAuthWebviewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.login_activity_pinduoduo_auth_webview, null, false, bindingComponent);
    }

    public static LoginActivityPinduoduoAuthWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LoginActivityPinduoduoAuthWebviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated login_activity_pinduoduo_auth_webview layout.
        return (LoginActivityPinduoduoAuthWebviewBinding)bind(bindingComponent, view, R.layout.login_activity_pinduoduo_auth_webview);
    }
}
