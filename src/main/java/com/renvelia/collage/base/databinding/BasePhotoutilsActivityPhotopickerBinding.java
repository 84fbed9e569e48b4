/*
 * Gives a binding type for base_photoutils_activity_photopicker that exposes no view fields. The
 * protected constructor passes only the component, root and field count to ViewDataBinding. The
 * static inflate overloads create the tree through DataBindingUtil and cast to this type, and bind
 * wraps an existing tree; overloads without a component use DataBindingUtil.getDefaultComponent().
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

import com.renvelia.collage.base.R;

/**
 * Binding for base_photoutils_activity_photopicker. Nothing reads its views yet.
 */
public abstract class BasePhotoutilsActivityPhotopickerBinding extends ViewDataBinding {

    /**
     * No views are passed in: the binding holds only its root, which ViewDataBinding keeps.
     */
    protected BasePhotoutilsActivityPhotopickerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BasePhotoutilsActivityPhotopickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BasePhotoutilsActivityPhotopickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast succeeds only while the layout id resolves to a subclass of this type.
        return (BasePhotoutilsActivityPhotopickerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.base_photoutils_activity_photopicker, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BasePhotoutilsActivityPhotopickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BasePhotoutilsActivityPhotopickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is returned detached, with no parent and no parent layout params; the caller
        // attaches it.
        return (BasePhotoutilsActivityPhotopickerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.base_photoutils_activity_photopicker, null, false, bindingComponent);
    }

    public static BasePhotoutilsActivityPhotopickerBinding bind(@NonNull View view) {
        // Wraps an existing tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BasePhotoutilsActivityPhotopickerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated base_photoutils_activity_photopicker layout.
        return (BasePhotoutilsActivityPhotopickerBinding)bind(bindingComponent, view, R.layout.base_photoutils_activity_photopicker);
    }
}
