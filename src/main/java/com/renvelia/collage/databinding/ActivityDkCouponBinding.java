/*
 * Holds the four views of activity_dk_coupon as final fields and builds the binding by inflating
 * the layout or by binding a tree that already exists. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent(), and only the overloads that take one name
 * R.layout.activity_dk_coupon.
 */
package com.renvelia.collage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renvelia.collage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of activity_dk_coupon: the paged video list, its back button and the swipe guide.
 */
public abstract class ActivityDkCouponBinding extends ViewDataBinding {

    /**
     * Only the view is held here; no click listener is set in this binding, so the code that uses
     * the binding has to add one.
     */
    @NonNull
    public final ImageView imageCouponBack;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Held as a RelativeLayout, so children can be added to it or it can be shown and hidden
     * directly.
     */
    @NonNull
    public final RelativeLayout rlVideoGuideContainer;

    /**
     * A plain RecyclerView placed inside refreshLayout's field set; its adapter and layout manager
     * are left to the caller.
     */
    @NonNull
    public final RecyclerView rv;

    /**
     * The views arrive in field order and are assigned once; the final fields keep them fixed for
     * the binding's lifetime.
     */
    protected ActivityDkCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageCouponBack
        , SmartRefreshLayout refreshLayout
        , RelativeLayout rlVideoGuideContainer
        , RecyclerView rv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCouponBack = imageCouponBack;
        this.refreshLayout = refreshLayout;
        this.rlVideoGuideContainer = rlVideoGuideContainer;
        this.rv = rv;
    }

    @NonNull
    public static ActivityDkCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDkCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout id picks the binding class, so the cast matches; a non-null root supplies
        // layout params even when attachToRoot is false.
        return (ActivityDkCouponBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_dk_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDkCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDkCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root element's layout params are not applied and the view
        // is returned unattached.
        return (ActivityDkCouponBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_dk_coupon, null, false, component);
    }

    /**
     * For a tree inflated elsewhere; passes the default component, which may be null.
     */
    public static ActivityDkCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDkCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated activity_dk_coupon layout.
        return (ActivityDkCouponBinding) bind(component, view, R.layout.activity_dk_coupon);
    }
}
