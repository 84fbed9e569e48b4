/*
 * Exposes the four bound views of the activity_offical_mall layout as public final fields. Its
 * inflate and bind overloads all resolve to DataBindingUtil calls on that one layout resource, and
 * they fill in the default component when none is given. The class is abstract; each factory casts
 * whatever DataBindingUtil builds for the layout id to this type.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.MyHeader;

public abstract class ActivityOfficalMallBinding extends ViewDataBinding {

    @NonNull
    public final MyHeader header;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final CommonRecyclerView officeShop;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Parameter order is part of the contract: the subclass passes its bindings array entries in
     * exactly this sequence, and each argument is stored once into the matching final field.
     */
    protected ActivityOfficalMallBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                         MyHeader header, ImageView ivTop, CommonRecyclerView officeShop,
                                         SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.ivTop = ivTop;
        this.officeShop = officeShop;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static ActivityOfficalMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated tree is also added to root;
        // otherwise root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOfficalMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast relies on R.layout.activity_offical_mall being registered with DataBindingUtil
        // as a subclass of this type.
        return (ActivityOfficalMallBinding) DataBindingUtil.<ActivityOfficalMallBinding>inflate(inflater, com.renvelia.collage.R.layout.activity_offical_mall, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOfficalMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOfficalMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and attachToRoot false give a detached root view; the caller must add it,
        // for example through setContentView(binding.getRoot()).
        return (ActivityOfficalMallBinding)DataBindingUtil.<ActivityOfficalMallBinding>inflate(inflater, com.renvelia.collage.R.layout.activity_offical_mall, null, false, component);
    }

    public static ActivityOfficalMallBinding bind(@NonNull View view) {
        // Binds an already inflated activity_offical_mall root using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as parameter.
     */
    public static ActivityOfficalMallBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Delegates to ViewDataBinding.bind with the layout id, so the view must be that layout's
        // root; the component may be null.
        return (ActivityOfficalMallBinding)bind(component, view, com.renvelia.collage.R.layout.activity_offical_mall);
    }
}
