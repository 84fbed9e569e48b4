/*
 * Holds the five id-bearing views of custom_white_dialog as final public fields, filled once by
 * the subclass constructor from the slots mapBindings produces. The static inflate and bind
 * overloads all end in DataBindingUtil with the custom_white_dialog layout id. An omitted
 * component argument falls back to DataBindingUtil.getDefaultComponent().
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvelia.collage.R;

/**
 * Binding for custom_white_dialog (CustomWhiteDialog). reaMain is a child of the root, so its
 * layout params exist when the dialog sets its width.
 */
public abstract class CustomWhiteDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView cofirmButton;

    @NonNull
    public final TextView mainContent;

    /**
     * Typed as RelativeLayout; if the layout changes this element's class, the cast in the
     * subclass fails with ClassCastException at construction.
     */
    @NonNull
    public final RelativeLayout reaMain;

    @NonNull
    public final TextView titleText;

    /**
     * Argument order must match the subclass, which passes bindings[1] to bindings[5] in slot
     * order: cancel_button, cofirm_button, main_content, rea_main, title_text.
     */
    protected CustomWhiteDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView cancelButton
        , TextView cofirmButton
        , TextView mainContent
        , RelativeLayout reaMain
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.cofirmButton = cofirmButton;
        this.mainContent = mainContent;
        this.reaMain = reaMain;
        this.titleText = titleText;
    }

    @NonNull
    public static CustomWhiteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomWhiteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (CustomWhiteDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.custom_white_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CustomWhiteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomWhiteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the dialog root comes back detached and without layout params
        // from a parent.
        return (CustomWhiteDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.custom_white_dialog, null, false, bindingComponent);
    }

    public static CustomWhiteDialogBinding bind(@NonNull View view) {
        // Wraps a tree that is already inflated rather than creating views, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CustomWhiteDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated custom_white_dialog layout.
        return (CustomWhiteDialogBinding)bind(bindingComponent, view, R.layout.custom_white_dialog);
    }
}
