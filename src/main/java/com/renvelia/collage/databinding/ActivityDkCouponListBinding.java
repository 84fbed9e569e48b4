/*
 * Exposes the views of activity_dk_coupon_list and creates the binding either by inflating a new
 * tree or by binding one already inflated. Every overload without a DataBindingComponent forwards
 * DataBindingUtil.getDefaultComponent(), so each one reaches a single call keyed by
 * R.layout.activity_dk_coupon_list.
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
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.MyHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of activity_dk_coupon_list: the header and the two-column coupon video grid.
 */
public abstract class ActivityDkCouponListBinding extends ViewDataBinding {

    @NonNull
    public final MyHeader header;

    /**
     * Only View methods are available on it without a cast, such as toggling its visibility.
     */
    @NonNull
    public final View includeLoadError;

    /**
     * Typed as CommonRecyclerView, so whatever that class adds is usable without a cast.
     */
    @NonNull
    public final CommonRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Protected; the concrete subclass passes the views it found, in the same order as the fields.
     */
    protected ActivityDkCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyHeader header
        , View includeLoadError
        , CommonRecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.includeLoadError = includeLoadError;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static ActivityDkCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default component, which stays null until
        // DataBindingUtil.setDefaultComponent is called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDkCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true and root non-null, the inflated tree is added to root; with root
        // null, attachToRoot has no effect.
        return (ActivityDkCouponListBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_dk_coupon_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDkCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDkCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root element's layout params are not applied and the view
        // is returned unattached.
        return (ActivityDkCouponListBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_dk_coupon_list, null, false, component);
    }

    /**
     * Reuses existing views, for example the activity's content view, instead of inflating again.
     */
    public static ActivityDkCouponListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDkCouponListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated activity_dk_coupon_list layout.
        return (ActivityDkCouponListBinding) bind(component, view, R.layout.activity_dk_coupon_list);
    }
}
