/*
 * Gives typed access to the seven views of the dialog_ec_service layout: a background image, a
 * container, a bottom row, a title, a content text and two action texts. Every inflate overload
 * resolves to DataBindingUtil.inflate with that layout id. The bind overloads wrap a view that was
 * inflated elsewhere, and the overloads without a component use DataBindingUtil's default one. The
 * protected constructor receives views already found by a subclass and stores each in a final
 * field.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvelia.collage.R;

public abstract class DialogEcServiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final LinearLayout linerBottom;
    @NonNull
    public final RelativeLayout reaAlert;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvHome;
    @NonNull
    public final TextView tvSaveAgain;
    @NonNull
    public final TextView tvTitle;

    /**
     * Four of the parameters are TextView, so their order matters: passing tvContent where tvTitle
     * belongs compiles fine and silently swaps the two fields.
     */
    protected DialogEcServiceBinding(DataBindingComponent dataBindingComponent, View root, int localFieldCount, ImageView ivBg, LinearLayout linerBottom, RelativeLayout reaAlert, TextView tvContent, TextView tvHome, TextView tvSaveAgain, TextView tvTitle) {
        super(dataBindingComponent, root, localFieldCount);
        this.ivBg = ivBg;
        this.linerBottom = linerBottom;
        this.reaAlert = reaAlert;
        this.tvContent = tvContent;
        this.tvHome = tvHome;
        this.tvSaveAgain = tvSaveAgain;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogEcServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogEcServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true the inflated layout is added to root. Either way, the return
        // value is the binding, not a view.
        return (DialogEcServiceBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_ec_service, root, attachToRoot, component);
    }

    @NonNull
    public static DialogEcServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogEcServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Without a parent, the layout's root is inflated detached and must be added to a view by
        // the caller.
        return (DialogEcServiceBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_ec_service, (ViewGroup)null, false, component);
    }

    public static DialogEcServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogEcServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Delegates to ViewDataBinding.bind. The cast assumes view is the root of
        // dialog_ec_service.
        return (DialogEcServiceBinding)bind(component, view, R.layout.dialog_ec_service);
    }
}
