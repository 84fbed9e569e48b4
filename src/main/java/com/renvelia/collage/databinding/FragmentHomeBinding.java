/*
 * Abstract binding for fragment_home, with one public final field for each of its five views that
 * have ids. The protected constructor stores the views FragmentHomeBindingImpl hands it, in the
 * same order as its parameters. The inflate overloads call DataBindingUtil.inflate with
 * R.layout.fragment_home and cast the result to this type. The bind overloads wrap a view that is
 * already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the ones with it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.tab.XTabLayout;

/**
 * Binding for fragment_home (HomeFragment): the search entry, the category tab bar with its
 * all-categories button, and the pager of home pages.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final XTabLayout tabLayout;

    @NonNull
    public final TextView tvAllType;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final ViewPager viewpager;

    /**
     * The subclass passes bindings[1] to bindings[5] in this order, so reordering the parameters
     * would put views into the wrong fields. For example, bindings[2] must stay the XTabLayout for
     * tabLayout.
     */
    protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llType
        , XTabLayout tabLayout
        , TextView tvAllType
        , TextView tvSearch
        , ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llType = llType;
        this.tabLayout = tabLayout;
        this.tvAllType = tvAllType;
        this.tvSearch = tvSearch;
        this.viewpager = viewpager;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated view is added to root. When it is false, root
        // only supplies layout params.
        return (FragmentHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout params from the layout file are not applied
        // against a container until the caller adds the view somewhere.
        return (FragmentHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated fragment_home layout.
        return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
    }
}
