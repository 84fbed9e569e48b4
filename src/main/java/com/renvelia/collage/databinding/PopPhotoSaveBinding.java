/*
 * Gives typed access to the cancel and save TextViews of pop_photo_save and supplies factories
 * that inflate that layout or bind to an existing root. Each inflate overload ends in
 * DataBindingUtil.inflate with R.layout.pop_photo_save. Each bind overload ends in
 * ViewDataBinding's bind with the same id. All cast the result to this type, and overloads without
 * a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for pop_photo_save (PhotoSaveWindow).
 */
public abstract class PopPhotoSaveBinding extends ViewDataBinding {

    /**
     * Found by R.id.tv_cancel, which is slot 1 in PopPhotoSaveBindingImpl's bindings array; tvSave
     * below is slot 2.
     */
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSave;

    /**
     * Only stores the views. The subclass passes 0 for _localFieldCount, so the library tracks no
     * observable fields.
     */
    protected PopPhotoSaveBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvCancel
        , TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
    }

    @NonNull
    public static PopPhotoSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopPhotoSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (PopPhotoSaveBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pop_photo_save, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopPhotoSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent with attachToRoot false. The root comes back unattached, and the
     * inflater does not apply its XML layout params.
     */
    @NonNull
    public static PopPhotoSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (PopPhotoSaveBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pop_photo_save, null, false, bindingComponent);
    }

    public static PopPhotoSaveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts whatever binding the library builds for R.layout.pop_photo_save from the given root.
     */
    public static PopPhotoSaveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated pop_photo_save layout.
        return (PopPhotoSaveBinding)bind(bindingComponent, view, R.layout.pop_photo_save);
    }
}
