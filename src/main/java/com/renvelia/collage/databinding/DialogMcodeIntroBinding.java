/*
 * Wraps dialog_mcode_intro, whose only id-bearing view is tvKnow, as a binding. The inflate
 * overloads go through DataBindingUtil.inflate with this layout id, and the bind overloads wrap a
 * tree inflated earlier. When no component is given, they substitute
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.renvelia.collage.R;

/**
 * Binding for dialog_mcode_intro (McodeIntroDialog).
 */
public abstract class DialogMcodeIntroBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the subclass's mapped slot and never reassigned.
     */
    @NonNull
    public final TextView tvKnow;

    /**
     * The subclass passes tvKnow cast from its slot; localFieldCount counts observable fields, not
     * views.
     */
    protected DialogMcodeIntroBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvKnow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvKnow = tvKnow;
    }

    @NonNull
    public static DialogMcodeIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMcodeIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // A non-null root supplies layout params for the dialog root; attachToRoot true also adds
        // it to root.
        return (DialogMcodeIntroBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_mcode_intro, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogMcodeIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMcodeIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and no attach, so the root view is returned without a parent.
        return (DialogMcodeIntroBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_mcode_intro, null, false, bindingComponent);
    }

    public static DialogMcodeIntroBinding bind(@NonNull View view) {
        // Wraps the existing tree with the default component; nothing is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogMcodeIntroBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated dialog_mcode_intro layout.
        return (DialogMcodeIntroBinding)bind(bindingComponent, view, R.layout.dialog_mcode_intro);
    }
}
