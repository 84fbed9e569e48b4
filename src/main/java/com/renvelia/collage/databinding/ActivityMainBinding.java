/*
 * Holds the views of the main screen: a FrameLayout used as the fragment container and four bottom
 * tabs. Every factory ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.activity_main. The library passes the views it found to the protected constructor,
 * which stores them in final fields. Callers then reach the container and the tabs through these
 * fields instead of calling findViewById.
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
import android.widget.FrameLayout;
import android.widget.RadioButton;

import com.renvelia.collage.R;
import com.renvelia.collage.base.widget.TipRadioButton;

/**
 * Views of activity_main: the fragment container and the four bottom tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * Only this tab is typed as the app's TipRadioButton; the other three are plain RadioButtons.
     */
    @NonNull
    public final TipRadioButton rbDiscover;

    @NonNull
    public final RadioButton rbGoods;

    @NonNull
    public final RadioButton rbHome;

    @NonNull
    public final RadioButton rbMine;

    /**
     * The five views come from the inflated tree in the order declared here, and only a subclass
     * calls this.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fragmentContainer
        , TipRadioButton rbDiscover
        , RadioButton rbGoods
        , RadioButton rbHome
        , RadioButton rbMine
    ) {
        // The base binding is set up with the root view before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.rbDiscover = rbDiscover;
        this.rbGoods = rbGoods;
        this.rbHome = rbHome;
        this.rbMine = rbMine;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the view is added to root, yet the result is still the binding of
        // activity_main, not of root.
        return (ActivityMainBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root element's layout params are not applied and the view
        // is returned unattached.
        return (ActivityMainBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // Shorthand for the two-argument bind, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated activity_main layout.
        return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
    }
}
