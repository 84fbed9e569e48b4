/*
 * Gives typed access to the views of the dialog_contact_set layout, along with the static entry
 * points that produce it. Every inflate overload ends in DataBindingUtil.inflate with that layout
 * id, and the bind overloads wrap a root that is already inflated. The shorter overloads only add
 * DataBindingUtil's default component. A concrete subclass finds the views and passes them to the
 * protected constructor, which sets each final field exactly once.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvelia.collage.R;

public abstract class DialogContactSetBinding extends ViewDataBinding {
    @NonNull
    public final TextView alertTitle;
    @NonNull
    public final EditText etWxID;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout reaMain;
    @NonNull
    public final TextView tvSure;

    /**
     * Assigns the views in parameter order. alertTitle and tvSure are both TextView, so passing
     * them in swapped order would still compile, and each field would then point at the other
     * view.
     */
    protected DialogContactSetBinding(DataBindingComponent dataBindingComponent, View root, int localFieldCount, TextView alertTitle, EditText etWxID, ImageView ivClose, LinearLayout reaMain, TextView tvSure) {
        super(dataBindingComponent, root, localFieldCount);
        this.alertTitle = alertTitle;
        this.etWxID = etWxID;
        this.ivClose = ivClose;
        this.reaMain = reaMain;
        this.tvSure = tvSure;
    }

    @NonNull
    public static DialogContactSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogContactSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is false, root is used only for layout params and the returned view
        // has no parent.
        return (DialogContactSetBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_contact_set, root, attachToRoot, component);
    }

    @NonNull
    public static DialogContactSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogContactSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The parent is null and attachToRoot is false, so the inflated root stands alone until
        // the caller adds it somewhere.
        return (DialogContactSetBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_contact_set, (ViewGroup)null, false, component);
    }

    public static DialogContactSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogContactSetBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast only holds when view is the root of dialog_contact_set.
        return (DialogContactSetBinding)bind(component, view, R.layout.dialog_contact_set);
    }
}
