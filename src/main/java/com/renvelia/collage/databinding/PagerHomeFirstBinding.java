/*
 * Exposes the five views of the pager_home_first layout as typed, non-null fields, with static
 * factories that either inflate that layout or attach to a root that is already inflated. Every
 * inflate overload ends in DataBindingUtil.inflate with R.layout.pager_home_first. Every bind
 * overload ends in ViewDataBinding's bind with the same id. In each case the library builds the
 * concrete binding and the result is cast to this type. Overloads that take no
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent(). The constructor only stores
 * views that PagerHomeFirstBindingImpl has already located and cast.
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

import com.ms.banner.BannerNew;
import com.renvelia.collage.R;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.MyGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xmarqueeview.XMarqueeView;

/**
 * Binding for pager_home_first (HomeFirstPager): banner, icon menu, headline marquee and the
 * refreshable featured goods list.
 */
public abstract class PagerHomeFirstBinding extends ViewDataBinding {

    @NonNull
    public final BannerNew banner;

    @NonNull
    public final MyGridView gvMenu;

    @NonNull
    public final CommonRecyclerView listGoods;

    @NonNull
    public final XMarqueeView marqueeView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Receives the views already cast from the array that mapBindings filled. _localFieldCount
     * sizes the library's table of observed fields, and PagerHomeFirstBindingImpl passes 0.
     */
    protected PagerHomeFirstBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , BannerNew banner
        , MyGridView gvMenu
        , CommonRecyclerView listGoods
        , XMarqueeView marqueeView
        , SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.gvMenu = gvMenu;
        this.listGoods = listGoods;
        this.marqueeView = marqueeView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Uses the default component, so any binding adapters registered through getDefaultComponent()
     * apply to this inflation.
     */
    @NonNull
    public static PagerHomeFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PagerHomeFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (PagerHomeFirstBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pager_home_first, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PagerHomeFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached and
     * LayoutInflater does not apply the layout params declared on its root element until it is
     * added to a container.
     */
    @NonNull
    public static PagerHomeFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (PagerHomeFirstBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pager_home_first, null, false, bindingComponent);
    }

    public static PagerHomeFirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the library resolved R.layout.pager_home_first to a PagerHomeFirstBinding
     * for this root.
     */
    public static PagerHomeFirstBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated pager_home_first layout.
        return (PagerHomeFirstBinding)bind(bindingComponent, view, R.layout.pager_home_first);
    }
}
