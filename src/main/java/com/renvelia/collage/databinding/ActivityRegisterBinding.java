/*
 * Gives typed access to the phone field, code field, buttons and header row of activity_register.
 * It builds that access from a fresh inflation or from an existing root view of that layout. The
 * two-argument and three-argument overloads only add the default DataBindingComponent. Every path
 * ends in DataBindingUtil.inflate or ViewDataBinding.bind keyed on R.layout.activity_register, and
 * the result is cast to this abstract type.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.base.widget.MyEditText;

/**
 * Views of activity_register: phone and SMS code input, the bind button and the header row.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {

    @NonNull
    public final MyEditText etPhone;

    @NonNull
    public final MyEditText etVcode;

    @NonNull
    public final ImageView ivShadow;

    @NonNull
    public final RelativeLayout reaHeader;

    @NonNull
    public final TextView tvBind;

    @NonNull
    public final TextView tvChangeWx;

    @NonNull
    public final TextView tvGet;

    @NonNull
    public final TextView tvHeader;

    /**
     * The views are matched to fields by position, so callers must keep this exact order. Swapping
     * two arguments of the same type, such as tvBind and tvGet or etPhone and etVcode, still
     * compiles but wires the wrong views to the fields.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyEditText etPhone
        , MyEditText etVcode
        , ImageView ivShadow
        , RelativeLayout reaHeader
        , TextView tvBind
        , TextView tvChangeWx
        , TextView tvGet
        , TextView tvHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.etVcode = etVcode;
        this.ivShadow = ivShadow;
        this.reaHeader = reaHeader;
        this.tvBind = tvBind;
        this.tvChangeWx = tvChangeWx;
        this.tvGet = tvGet;
        this.tvHeader = tvHeader;
    }

    /**
     * Same as the four-argument overload, using the default component, which is null unless one
     * was registered with DataBindingUtil.setDefaultComponent.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null root with attachToRoot false only lends its layout params. With true the views
     * are also added to root, while getRoot() stays the layout's own top view.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityRegisterBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root element's layout params are not applied and the view
        // is returned unattached.
        return (ActivityRegisterBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_register, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_register, using the default component.
     */
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated activity_register layout.
        return (ActivityRegisterBinding) bind(component, view, R.layout.activity_register);
    }
}
