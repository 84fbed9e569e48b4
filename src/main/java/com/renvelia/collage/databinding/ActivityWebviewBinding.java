/*
 * Collects the title bar, progress bar, CustomWebView and error view of activity_webview into
 * final typed fields for the web page screen. A binding comes from inflating the layout or from
 * wrapping a root view already inflated from it. Every overload supplies any missing parent or
 * component, then calls DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.activity_webview and casts the result to this abstract class.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.CustomWebView;

/**
 * Views of activity_webview: the title bar with back, close and refresh, the progress bar, the web
 * view and the load-error view.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final ImageView imageRefresh;

    /**
     * Held as a plain View with no setContainedBinding call, so the load-error block is reached
     * and shown or hidden only as a whole.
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
     * The three ImageViews (close, refresh, back) are matched by position, so reordering them
     * compiles but hooks each click to the wrong icon.
     */
    protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageClose
        , ImageView imageRefresh
        , View includeLoadError
        , ImageView ivBack
        , ProgressBar progressBar
        , TextView tvTitle
        , CustomWebView webView
    ) {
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
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A true attachToRoot adds the views to root, while getRoot() keeps returning the layout's top
     * view. A false one only uses root for layout params.
     */
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityWebviewBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_webview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root element's layout params are not applied and the view
        // is returned unattached.
        return (ActivityWebviewBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_webview, null, false, component);
    }

    /**
     * Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
     * called.
     */
    public static ActivityWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebviewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated activity_webview layout.
        return (ActivityWebviewBinding) bind(component, view, R.layout.activity_webview);
    }
}
