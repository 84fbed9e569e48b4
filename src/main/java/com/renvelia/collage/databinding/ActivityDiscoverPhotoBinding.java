/*
 * Exposes the views of activity_discover_photo and nests the binding of the bottom goods bar
 * inside it, so the two rebind together. The constructor stores each view and registers that
 * nested binding; the factory overloads either inflate the layout or bind an existing tree. Every
 * overload without a component passes DataBindingUtil.getDefaultComponent() on, and each path ends
 * in a call keyed by R.layout.activity_discover_photo.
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
import com.renvelia.collage.widget.ViewPagerFixed;

/**
 * Views of activity_discover_photo. goods is the binding of the included layout_bottom_goods.
 */
public abstract class ActivityDiscoverPhotoBinding extends ViewDataBinding {

    /**
     * Is itself a binding, so the bar's views are reached as goods plus a field of that binding,
     * not as fields of this class.
     */
    @NonNull
    public final LayoutBottomGoodsBinding goods;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPagerFixed vpPhotos;

    /**
     * The four views arrive in field order; goods is a whole child binding and not a single view.
     */
    protected ActivityDiscoverPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutBottomGoodsBinding goods
        , ImageView ivBack
        , TextView tvTitle
        , ViewPagerFixed vpPhotos
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned before setContainedBinding because that call reads this.goods; in the reverse
        // order null would be registered as the child.
        this.goods = goods;
        // The included layout is a child binding: its rebinds run through this one.
        setContainedBinding(this.goods);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.vpPhotos = vpPhotos;
    }

    @NonNull
    public static ActivityDiscoverPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDiscoverPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout id selects the concrete binding, and with it the binding of the included bar,
        // which is why the cast holds.
        return (ActivityDiscoverPhotoBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_discover_photo, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDiscoverPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDiscoverPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root element's layout params are not applied and the view
        // is returned unattached.
        return (ActivityDiscoverPhotoBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_discover_photo, null, false, component);
    }

    /**
     * Binds over a tree that is already inflated, and the included bar gets its binding along with
     * it.
     */
    public static ActivityDiscoverPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDiscoverPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated activity_discover_photo layout.
        return (ActivityDiscoverPhotoBinding) bind(component, view, R.layout.activity_discover_photo);
    }
}
