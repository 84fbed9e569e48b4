/*
 * Abstract binding for fragment_discover, with one public final field per view that has an id, so
 * callers reach those views directly. The protected constructor only stores the views it is given,
 * and FragmentDiscoverBindingImpl supplies them in a fixed order after it maps the inflated tree.
 * Every inflate overload ends in DataBindingUtil.inflate with R.layout.fragment_discover and casts
 * the result. The bind overloads attach to a view that is already inflated. Each overload that
 * takes no component passes DataBindingUtil.getDefaultComponent() on to the overload that does.
 */
package com.renvelia.collage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renvelia.collage.R;
import com.renvelia.collage.base.widget.BarrageView;
import com.renvelia.collage.widget.tab.MsgTabLayout;

/**
 * Binding for fragment_discover (DiscoverFragment): banner header, income danmu, the type tabs
 * with unread dots and the pager of DiscoverPagers.
 */
public abstract class FragmentDiscoverBinding extends ViewDataBinding {

    /**
     * Every field is final and is set once in the constructor, so each one keeps the same view
     * reference for the whole life of the binding.
     */
    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final BarrageView danmu;

    @NonNull
    public final ViewPager disPager;

    @NonNull
    public final ImageView divDiscover;

    @NonNull
    public final MsgTabLayout myTab;

    @NonNull
    public final RelativeLayout rlHeadContainer;

    /**
     * The parameter order must match the casts in FragmentDiscoverBindingImpl, which passes
     * bindings[1] to bindings[7] by position. For example, slot 6 arrives as myTab. That subclass
     * passes 0 for _localFieldCount because it tracks no observable fields.
     */
    protected FragmentDiscoverBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbarLayout
        , CoordinatorLayout coordinator
        , BarrageView danmu
        , ViewPager disPager
        , ImageView divDiscover
        , MsgTabLayout myTab
        , RelativeLayout rlHeadContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.coordinator = coordinator;
        this.danmu = danmu;
        this.disPager = disPager;
        this.divDiscover = divDiscover;
        this.myTab = myTab;
        this.rlHeadContainer = rlHeadContainer;
    }

    @NonNull
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root and attachToRoot arguments follow LayoutInflater rules: root supplies layout
        // params, and the new view is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding class that belongs to this
        // layout id.
        return (FragmentDiscoverBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_discover, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the parentless path below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent and false means the inflated root gets no parent layout params and
        // is not attached; the caller must add binding.getRoot() to a container itself.
        return (FragmentDiscoverBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_discover, null, false, bindingComponent);
    }

    public static FragmentDiscoverBinding bind(@NonNull View view) {
        // Delegates with the default component, like the no-component inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated fragment_discover layout.
        return (FragmentDiscoverBinding)bind(bindingComponent, view, R.layout.fragment_discover);
    }
}
