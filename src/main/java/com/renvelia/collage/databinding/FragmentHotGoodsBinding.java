/*
 * Abstract binding for fragment_hot_goods, with one public final field for each of its ten views
 * that have ids. FragmentHotGoodsBindingImpl supplies the views in constructor-parameter order
 * after mapping the inflated tree. The static inflate overloads inflate
 * R.layout.fragment_hot_goods through DataBindingUtil and cast the result. The bind overloads
 * attach to an existing root view. Every overload without a DataBindingComponent passes
 * DataBindingUtil.getDefaultComponent() on.
 */
package com.renvelia.collage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.base.widget.HotGoodsViewPager;
import com.renvelia.collage.base.widget.OrderTablayout;

/**
 * Binding for fragment_hot_goods (HotGoodsFragment). ivHot and ivShare are the two text tabs of
 * the header; ivHotView and ivShareView their underlines.
 */
public abstract class FragmentHotGoodsBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbarLayout;

    /**
     * Typed as plain View, as are ivBg, ivHotView and ivShareView, so only View methods are
     * available on them without a cast.
     */
    @NonNull
    public final View empty;

    /**
     * HotGoodsViewPager and myTab's OrderTablayout are project widgets. The binding only holds
     * references to them.
     */
    @NonNull
    public final HotGoodsViewPager hotPager;

    @NonNull
    public final View ivBg;

    @NonNull
    public final TextView ivHot;

    @NonNull
    public final View ivHotView;

    @NonNull
    public final TextView ivShare;

    @NonNull
    public final View ivShareView;

    @NonNull
    public final OrderTablayout myTab;

    @NonNull
    public final RelativeLayout reaHeader;

    /**
     * The subclass passes bindings[1] to bindings[10] in this order. For example, bindings[9] is
     * the OrderTablayout for myTab and bindings[10] the RelativeLayout for reaHeader, so the
     * parameter list and the subclass's casts must change together.
     */
    protected FragmentHotGoodsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbarLayout
        , View empty
        , HotGoodsViewPager hotPager
        , View ivBg
        , TextView ivHot
        , View ivHotView
        , TextView ivShare
        , View ivShareView
        , OrderTablayout myTab
        , RelativeLayout reaHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.empty = empty;
        this.hotPager = hotPager;
        this.ivBg = ivBg;
        this.ivHot = ivHot;
        this.ivHotView = ivHotView;
        this.ivShare = ivShare;
        this.ivShareView = ivShareView;
        this.myTab = myTab;
        this.reaHeader = reaHeader;
    }

    @NonNull
    public static FragmentHotGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHotGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root. With false, root only
        // supplies layout params.
        return (FragmentHotGoodsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_hot_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHotGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Adds the default component and delegates.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHotGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the caller must place the returned root in a container.
        return (FragmentHotGoodsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_hot_goods, null, false, bindingComponent);
    }

    public static FragmentHotGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHotGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated fragment_hot_goods layout.
        return (FragmentHotGoodsBinding)bind(bindingComponent, view, R.layout.fragment_hot_goods);
    }
}
