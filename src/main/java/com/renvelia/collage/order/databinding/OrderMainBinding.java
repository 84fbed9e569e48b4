/*
 * Typed holder for the order_main layout that exposes five views as final fields: a back image, a
 * tab layout, a title bar, a divider and a pager. OrderMainBindingImpl supplies those views. The
 * inflate overloads inflate R.layout.order_main through DataBindingUtil, and the bind overloads
 * attach to a view that already exists. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.renvelia.collage.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renvelia.collage.widget.MyTabLayout;
import com.renvelia.collage.widget.ViewPagerFixed;

public abstract class OrderMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final MyTabLayout myOrderTab;
    @NonNull
    public final RelativeLayout rlTitleBar;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final ViewPagerFixed viewpager;
    /**
     * The order of the view parameters must match the order of the casts in OrderMainBindingImpl's
     * private constructor, so that each view lands in the field with its name.
     */
    protected OrderMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView imageBack, MyTabLayout myOrderTab, RelativeLayout rlTitleBar
        , View viewDivider, ViewPagerFixed viewpager) {
        super(bindingComponent, root, localFieldCount);
        this.imageBack = imageBack;
        this.myOrderTab = myOrderTab;
        this.rlTitleBar = rlTitleBar;
        this.viewDivider = viewDivider;
        this.viewpager = viewpager;
    }
    @NonNull
    public static OrderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both inflate paths end in one DataBindingUtil
        // call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The mapper returns an OrderMainBindingImpl for this layout id, and the cast narrows it
        // to the abstract type.
        return (OrderMainBinding)DataBindingUtil.<OrderMainBinding>inflate(inflater, com.renvelia.collage.order.R.layout.order_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and no attach, the root stands alone, and its XML layout params are
        // not applied.
        return (OrderMainBinding)DataBindingUtil.<OrderMainBinding>inflate(inflater, com.renvelia.collage.order.R.layout.order_main, null, false, bindingComponent);
    }
    public static OrderMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The mapper requires the view's tag to be "layout/order_main_0"; any other tag raises
        // IllegalArgumentException.
        return (OrderMainBinding)bind(bindingComponent, view, com.renvelia.collage.order.R.layout.order_main);
    }
}
