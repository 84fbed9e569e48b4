/*
 * Wraps the pop_office_save layout, exposing its RecyclerView as listOffice, and provides inflate
 * and bind factories for it. Inflate overloads reach DataBindingUtil.inflate with
 * R.layout.pop_office_save. Bind overloads reach ViewDataBinding's bind with the same id. Each
 * casts the library's result to this type, and overloads lacking a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.renvelia.collage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvelia.collage.R;

/**
 * Binding for pop_office_save (OfficeSourceSavePop).
 */
public abstract class PopOfficeSaveBinding extends ViewDataBinding {

    /**
     * Filled from slot 1 of the array that mapBindings builds in PopOfficeSaveBindingImpl, found
     * by R.id.list_office.
     */
    @NonNull
    public final RecyclerView listOffice;

    /**
     * _localFieldCount sets how many observable fields the library watches, and the subclass
     * passes 0.
     */
    protected PopOfficeSaveBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView listOffice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listOffice = listOffice;
    }

    @NonNull
    public static PopOfficeSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot go straight to the inflater. When attachToRoot is true the layout is
     * added to root; when it is false, root only supplies layout params.
     */
    @NonNull
    public static PopOfficeSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (PopOfficeSaveBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pop_office_save, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopOfficeSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopOfficeSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (PopOfficeSaveBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pop_office_save, null, false, bindingComponent);
    }

    public static PopOfficeSaveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the layout's root view. The cast assumes the library resolved
     * R.layout.pop_office_save to a PopOfficeSaveBinding.
     */
    public static PopOfficeSaveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated pop_office_save layout.
        return (PopOfficeSaveBinding)bind(bindingComponent, view, R.layout.pop_office_save);
    }
}
