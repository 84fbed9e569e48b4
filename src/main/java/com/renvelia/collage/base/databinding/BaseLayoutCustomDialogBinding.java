/*
 * Gives typed access to the eight views of the base_layout_custom_dialog layout through final
 * fields that the protected constructor sets once. The static inflate overloads build the tree
 * with DataBindingUtil and cast the binding it returns to this type. The bind overloads wrap a
 * tree that was inflated earlier. Overloads without a DataBindingComponent forward to the ones
 * that take one, passing DataBindingUtil.getDefaultComponent().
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
 * Binding for base_layout_custom_dialog, shared by CustomDialog and GoodsRecommendDialog. The
 * buttons sit in a LinearLayout, since the dialogs cast confirmButton's layout params.
 */
public abstract class BaseLayoutCustomDialogBinding extends ViewDataBinding {

    /**
     * Each view field is final and meant to be non-null: it is assigned once in the constructor
     * and never replaced, so callers may keep the reference for the binding's lifetime.
     */
    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView childContent;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView mainContent;

    @NonNull
    public final RelativeLayout reaMain;

    @NonNull
    public final TextView titleSubText;

    @NonNull
    public final TextView titleText;

    /**
     * Takes views already found in the inflated tree, matched by position: cancel, child content,
     * confirm, close, main content, reaMain, subtitle, title. Passing them in another order would
     * assign the wrong view to a field without any error.
     */
    protected BaseLayoutCustomDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView cancelButton
        , TextView childContent
        , TextView confirmButton
        , ImageView ivClose
        , TextView mainContent
        , RelativeLayout reaMain
        , TextView titleSubText
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.childContent = childContent;
        this.confirmButton = confirmButton;
        this.ivClose = ivClose;
        this.mainContent = mainContent;
        this.reaMain = reaMain;
        this.titleSubText = titleSubText;
        this.titleText = titleText;
    }

    @NonNull
    public static BaseLayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the process-wide default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseLayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, so this cast holds only
        // while base_layout_custom_dialog resolves to a subclass of this type.
        return (BaseLayoutCustomDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.base_layout_custom_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BaseLayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseLayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root comes back detached and the caller
        // must add it to a container.
        return (BaseLayoutCustomDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.base_layout_custom_dialog, null, false, bindingComponent);
    }

    public static BaseLayoutCustomDialogBinding bind(@NonNull View view) {
        // Wraps an existing tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseLayoutCustomDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated base_layout_custom_dialog layout.
        return (BaseLayoutCustomDialogBinding)bind(bindingComponent, view, R.layout.base_layout_custom_dialog);
    }
}
