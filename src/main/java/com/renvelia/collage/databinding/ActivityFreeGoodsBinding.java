/*
 * Exposes the views of the free-goods screen as typed final fields: imageBack, the two RadioButton
 * tabs, the refreshable goods list, and the rlPosterBg block with imagePosterCode and ivPreview.
 * Every factory funnels into DataBindingUtil with R.layout.activity_free_goods. The library hands
 * the views it found to the protected constructor, which stores each one once. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so both kinds of entry
 * point yield the same binding type.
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of activity_free_goods: the goods list, its header with the two type tabs, and the hidden
 * poster used for sharing.
 */
public abstract class ActivityFreeGoodsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imagePosterCode;

    @NonNull
    public final ImageView ivPreview;

    @NonNull
    public final CommonRecyclerView listGoods;

    /**
     * rbFree and rbSubsidy are separate fields, and nothing in this class keeps only one of them
     * checked.
     */
    @NonNull
    public final RadioButton rbFree;

    @NonNull
    public final RadioButton rbSubsidy;

    @NonNull
    public final RelativeLayout reaHeader;

    /**
     * Typed as the SmartRefreshLayout from the scwang library, so callers can configure its
     * refresh behaviour directly, without a cast.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlPosterBg;

    /**
     * Nine views arrive in the order declared here. A subclass passes them together with the root
     * view and the count of observable fields.
     */
    protected ActivityFreeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageBack
        , ImageView imagePosterCode
        , ImageView ivPreview
        , CommonRecyclerView listGoods
        , RadioButton rbFree
        , RadioButton rbSubsidy
        , RelativeLayout reaHeader
        , SmartRefreshLayout refreshLayout
        , RelativeLayout rlPosterBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.imagePosterCode = imagePosterCode;
        this.ivPreview = ivPreview;
        this.listGoods = listGoods;
        this.rbFree = rbFree;
        this.rbSubsidy = rbSubsidy;
        this.reaHeader = reaHeader;
        this.refreshLayout = refreshLayout;
        this.rlPosterBg = rlPosterBg;
    }

    @NonNull
    public static ActivityFreeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFreeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Root may be null here. In that case no parent layout params are applied, and
        // attachToRoot has no effect.
        return (ActivityFreeGoodsBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_free_goods, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFreeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFreeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root element's layout params are not applied and the view
        // is returned unattached.
        return (ActivityFreeGoodsBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_free_goods, null, false, component);
    }

    public static ActivityFreeGoodsBinding bind(@NonNull View view) {
        // Gets the binding for an already inflated activity_free_goods view, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFreeGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated activity_free_goods layout.
        return (ActivityFreeGoodsBinding) bind(component, view, R.layout.activity_free_goods);
    }
}
