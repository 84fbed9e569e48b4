/*
 * Gives typed access to the shop detail screen: the header, the shop image and four text views. It
 * also holds the included refresh list as a binding of its own. Every factory ends in
 * DataBindingUtil or ViewDataBinding.bind with R.layout.activity_mall_detail. The protected
 * constructor stores the views it is given and links the included binding as a child. Callers
 * reach the list's views through refresh, not through a view field of this class.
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
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.base.databinding.CommonRefreshRecyclerviewBinding;
import com.renvelia.collage.widget.MyHeader;

/**
 * Views of activity_mall_detail: the header, the shop and its goods list. refresh is the binding of the included common_refresh_recyclerview.
 */
public abstract class ActivityMallDetailBinding extends ViewDataBinding {

    @NonNull
    public final MyHeader header;

    @NonNull
    public final ImageView ivShop;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvShopSign;

    @NonNull
    public final TextView tvShopType;

    @NonNull
    public final TextView tvShopCoupon;

    /**
     * A binding, not a view: the list's own views are fields of CommonRefreshRecyclerviewBinding.
     */
    @NonNull
    public final CommonRefreshRecyclerviewBinding refresh;

    /**
     * Only a subclass calls this. It passes the shop views and an already built child binding, in
     * the order declared.
     */
    protected ActivityMallDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyHeader header
        , ImageView ivShop
        , TextView tvShopName
        , TextView tvShopSign
        , TextView tvShopType
        , TextView tvShopCoupon
        , CommonRefreshRecyclerviewBinding refresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.ivShop = ivShop;
        this.tvShopName = tvShopName;
        this.tvShopSign = tvShopSign;
        this.tvShopType = tvShopType;
        this.tvShopCoupon = tvShopCoupon;
        // Must be assigned before the setContainedBinding call below, which reads this field;
        // assigned later, that call would receive null.
        this.refresh = refresh;
        // The included layout is a child binding: its rebinds run through this one.
        setContainedBinding(this.refresh);
    }

    @NonNull
    public static ActivityMallDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMallDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the view is added to root, and the binding for
        // activity_mall_detail is still returned.
        return (ActivityMallDetailBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_mall_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMallDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMallDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root element's layout params are not applied and the view
        // is returned unattached.
        return (ActivityMallDetailBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_mall_detail, null, false, component);
    }

    public static ActivityMallDetailBinding bind(@NonNull View view) {
        // Binds an existing view, using the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMallDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated activity_mall_detail layout.
        return (ActivityMallDetailBinding) bind(component, view, R.layout.activity_mall_detail);
    }
}
