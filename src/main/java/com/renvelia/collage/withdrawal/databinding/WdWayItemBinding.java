/*
 * Binding type for the wd_way_item layout: it exposes the layout's image view, relative layout and
 * text view as final fields and offers static factories that either inflate the layout or attach
 * to a view that is already inflated. Each inflate overload ends in DataBindingUtil.inflate with
 * R.layout.wd_way_item, and each bind overload ends in the inherited bind with the same layout id.
 * The concrete subclass finds the views and passes them into the protected constructor.
 */
package com.renvelia.collage.withdrawal.databinding;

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
import android.widget.TextView;

import com.renvelia.collage.withdrawal.R;

public abstract class WdWayItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconWay;
    @NonNull
    public final RelativeLayout linerWay;
    @NonNull
    public final TextView tvWay;

    protected WdWayItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView iconWay
        , RelativeLayout linerWay
        , TextView tvWay
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconWay = iconWay;
        this.linerWay = linerWay;
        this.tvWay = tvWay;
    }

    @NonNull
    public static WdWayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which stays null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WdWayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WdWayItemBinding>inflate(inflater, R.layout.wd_way_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WdWayItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null parent and attachToRoot false, the inflated root is not added to any container,
     * so the caller must attach binding.getRoot() itself.
     */
    @NonNull
    public static WdWayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WdWayItemBinding>inflate(inflater, R.layout.wd_way_item, null, false, bindingComponent);
    }
    public static WdWayItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WdWayItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding to build for the view, and the result is
        // cast to this abstract type.
        return (WdWayItemBinding)bind(bindingComponent, view, R.layout.wd_way_item);
    }
}
