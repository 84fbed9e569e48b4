/*
 * Gives typed access to the three TextViews of base_dialog_wx_open, tvCancel, tvDownloadType and
 * tvOpen, set once in the constructor. Every static inflate and bind overload ends in
 * DataBindingUtil with that one layout id. The overloads without a DataBindingComponent pass the
 * default component. DataBindingUtil creates the matching generated subclass,
 * BaseDialogWxOpenBindingImpl, so the cast to this type holds.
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
import android.widget.TextView;

import com.renvelia.collage.base.R;

/**
 * Binding for base_dialog_wx_open, the "open WeChat" prompt of WxOpenDialog.
 */
public abstract class BaseDialogWxOpenBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDownloadType;

    @NonNull
    public final TextView tvOpen;

    /**
     * The subclass finds the three views in the inflated tree and passes them in, so the fields
     * can be final and never change.
     */
    protected BaseDialogWxOpenBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvCancel
        , TextView tvDownloadType
        , TextView tvOpen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvDownloadType = tvDownloadType;
        this.tvOpen = tvOpen;
    }

    /**
     * With attachToRoot true the new view is added to root. With false, root only supplies layout
     * parameters, or none when root is null.
     */
    @NonNull
    public static BaseDialogWxOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component explicitly; the shorter overload passes
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static BaseDialogWxOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (BaseDialogWxOpenBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.base_dialog_wx_open, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BaseDialogWxOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root carries no parent
     * layout parameters until it is added somewhere.
     */
    @NonNull
    public static BaseDialogWxOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (BaseDialogWxOpenBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.base_dialog_wx_open, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view, using the default component.
     */
    public static BaseDialogWxOpenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseDialogWxOpenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated base_dialog_wx_open layout.
        return (BaseDialogWxOpenBinding)bind(bindingComponent, view, R.layout.base_dialog_wx_open);
    }
}
