/*
 * Wraps the views of one item_office_source row (image, title and save button) in final typed
 * fields so that list code can fill a row without lookups by id. A row binding is created by
 * inflating the layout or by binding a row view already inflated from it. All overloads end in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.item_office_source, and the result
 * is cast to this abstract type.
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
import android.widget.TextView;

import com.renvelia.collage.R;

/**
 * View references for R.layout.item_office_source, one row of the save-material popup: title,
 * preview image and save button.
 */
public abstract class ItemOfficeSourceBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSource;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTitle;

    /**
     * Views are matched by position. tvSave and tvTitle are both TextViews, so swapping them
     * compiles but writes the title onto the save button.
     */
    protected ItemOfficeSourceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSource
        , TextView tvSave
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSource = ivSource;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    /**
     * For a row in a list, pass the list as root with attachToRoot false. The row then gets layout
     * params from the list and is left for the list itself to add.
     */
    @NonNull
    public static ItemOfficeSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfficeSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemOfficeSourceBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_office_source, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOfficeSourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfficeSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root element's layout params are not applied and the view
        // is returned unattached.
        return (ItemOfficeSourceBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_office_source, null, false, component);
    }

    /**
     * Wraps a row view already inflated from item_office_source, using the default component.
     */
    public static ItemOfficeSourceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOfficeSourceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated item_office_source layout.
        return (ItemOfficeSourceBinding) bind(component, view, R.layout.item_office_source);
    }
}
