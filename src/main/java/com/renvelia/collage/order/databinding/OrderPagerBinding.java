/*
 * Typed holder for the order_pager layout. It exposes a search field with its button and divider,
 * a tab layout, a RecyclerView, and the binding of an included refresh layout from the base
 * module. Unlike the order_item and order_main holders, it registers that nested binding with
 * setContainedBinding, which links the included binding to this one as its container. The inflate
 * and bind overloads work as in the other holders, with R.layout.order_pager as the target layout.
 */
package com.renvelia.collage.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvelia.collage.base.databinding.BaseRefreshRecyclerviewBinding;
import com.renvelia.collage.widget.ClearEditText;
import com.renvelia.collage.widget.MyTabLayout;

public abstract class OrderPagerBinding extends ViewDataBinding {
    @NonNull
    public final View dividerEditRight;
    @NonNull
    public final ClearEditText etSearch;
    @NonNull
    public final MyTabLayout myTab;
    @NonNull
    public final RecyclerView platformView;
    /**
     * This field is a binding object, not a view. The refresh layout's own views are reached
     * through that binding's fields.
     */
    @NonNull
    public final BaseRefreshRecyclerviewBinding refresh;
    @NonNull
    public final TextView tvSearchBtn;
    protected OrderPagerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View dividerEditRight, ClearEditText etSearch, MyTabLayout myTab
        , RecyclerView platformView, BaseRefreshRecyclerviewBinding refresh, TextView tvSearchBtn) {
        super(bindingComponent, root, localFieldCount);
        this.dividerEditRight = dividerEditRight;
        this.etSearch = etSearch;
        this.myTab = myTab;
        this.platformView = platformView;
        this.refresh = refresh;
        // This call must come after the refresh field is assigned, because it passes this.refresh.
        setContainedBinding(this.refresh);
        this.tvSearchBtn = tvSearchBtn;
    }
    @NonNull
    public static OrderPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The mapper builds an OrderPagerBindingImpl for this layout id, and the cast narrows it
        // to the abstract type.
        return (OrderPagerBinding)DataBindingUtil.<OrderPagerBinding>inflate(inflater, com.renvelia.collage.order.R.layout.order_pager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root is not attached, and its XML layout
        // params are not applied.
        return (OrderPagerBinding)DataBindingUtil.<OrderPagerBinding>inflate(inflater, com.renvelia.collage.order.R.layout.order_pager, null, false, bindingComponent);
    }
    public static OrderPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderPagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The mapper requires the view's tag to be "layout/order_pager_0"; any other tag raises
        // IllegalArgumentException.
        return (OrderPagerBinding)bind(bindingComponent, view, com.renvelia.collage.order.R.layout.order_pager);
    }
}
