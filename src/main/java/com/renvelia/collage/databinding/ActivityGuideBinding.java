/*
 * Wraps the guide layout, whose one named view is a ViewPager, so callers can reach the pager
 * through a typed field. The inflate and bind overloads go through DataBindingUtil or
 * ViewDataBinding.bind with R.layout.activity_guide. Those without a component argument supply the
 * default one. The protected constructor stores the pager once, after the base binding is set up.
 */
package com.renvelia.collage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvelia.collage.R;

/**
 * Views of activity_guide: the pager holding the guide pages.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {

    /**
     * Final and non-null, so an instance holds the same pager for its whole life.
     */
    @NonNull
    public final ViewPager guider;

    /**
     * Only a subclass calls this. _localFieldCount is how many observable fields the base tracks.
     */
    protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager guider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guider = guider;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which may be null, into the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityGuideBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_guide, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root element's layout params are not applied and the view
        // is returned unattached.
        return (ActivityGuideBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_guide, null, false, component);
    }

    public static ActivityGuideBinding bind(@NonNull View view) {
        // Binds an existing activity_guide view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGuideBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated activity_guide layout.
        return (ActivityGuideBinding) bind(component, view, R.layout.activity_guide);
    }
}
