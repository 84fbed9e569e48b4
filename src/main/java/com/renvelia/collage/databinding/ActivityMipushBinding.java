/*
 * Binds the activity_mipush layout, which exposes no view fields beyond the root that
 * ViewDataBinding already keeps. The static inflate and bind overloads all pass
 * R.layout.activity_mipush to DataBindingUtil. Those without a component argument supply the
 * default component and then delegate.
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

import com.renvelia.collage.R;

public abstract class ActivityMipushBinding extends ViewDataBinding {


    /**
     * Takes only the common arguments, because the layout has no id-bearing views to store.
     */
    protected ActivityMipushBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }


    @NonNull
    public static ActivityMipushBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMipushBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent component) {
        // The cast succeeds when the library maps activity_mipush to this binding type, and
        // attachToRoot decides whether the inflated tree is added to root.
        return (ActivityMipushBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_mipush, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMipushBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMipushBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Inflates detached: with no parent, no parent layout parameters are applied.
        return (ActivityMipushBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_mipush, null, false, component);
    }

    public static ActivityMipushBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMipushBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from activity_mipush rather than creating a new one.
        return (ActivityMipushBinding)bind(component, view, R.layout.activity_mipush);
    }
}
