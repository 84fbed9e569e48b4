/*
 * Gives typed access to four views of base_layout_business_dialog: the close and QR-code
 * ImageViews, the save-QR RelativeLayout and the tip TextView, all set once in the constructor.
 * Every static inflate and bind overload ends in DataBindingUtil with this one layout id, and the
 * overloads without a component use the default. DataBindingUtil creates
 * BaseLayoutBusinessDialogBindingImpl for this layout, so the cast to this type holds.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvelia.collage.base.R;

/**
 * Binding for base_layout_business_dialog, the business-contact QR dialog built by RouterUtil.
 */
public abstract class BaseLayoutBusinessDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final RelativeLayout rlSaveQrCode;

    @NonNull
    public final TextView tvTip;

    /**
     * The subclass passes 0 observable fields and the four views in slot order 1 to 4, which must
     * match the parameter order here.
     */
    protected BaseLayoutBusinessDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose
        , ImageView ivQrCode
        , RelativeLayout rlSaveQrCode
        , TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivQrCode = ivQrCode;
        this.rlSaveQrCode = rlSaveQrCode;
        this.tvTip = tvTip;
    }

    /**
     * With attachToRoot true the view joins root. With false, root only provides layout
     * parameters, or none when null.
     */
    @NonNull
    public static BaseLayoutBusinessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the given component; the shorter overloads supply
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static BaseLayoutBusinessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (BaseLayoutBusinessDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.base_layout_business_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BaseLayoutBusinessDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root carries no parent layout
     * parameters until it is placed.
     */
    @NonNull
    public static BaseLayoutBusinessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (BaseLayoutBusinessDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.base_layout_business_dialog, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view with the default component.
     */
    public static BaseLayoutBusinessDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseLayoutBusinessDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated base_layout_business_dialog layout.
        return (BaseLayoutBusinessDialogBinding)bind(bindingComponent, view, R.layout.base_layout_business_dialog);
    }
}
