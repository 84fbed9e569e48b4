/*
 * Exposes the two image views of the item_guide layout and offers static ways to get a binding for
 * it. A binding can come from inflating the layout, with or without a parent, or from binding a
 * root view that is already inflated. Overloads without a DataBindingComponent pass
 * DataBindingUtil's default component. Every inflate path ends in DataBindingUtil.inflate with
 * R.layout.item_guide, and the result is cast to this type.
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

import com.renvelia.collage.R;

/**
 * Binding for item_guide, one page of the GuideActivity pager.
 */
public abstract class ItemGuideBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivExper;

    @NonNull
    public final ImageView ivGuide;

    /**
     * Parameters follow the field order. The subclass passes slot 1 as ivExper and slot 2 as
     * ivGuide, so reordering them here means reordering that call too.
     */
    protected ItemGuideBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivExper
        , ImageView ivGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExper = ivExper;
        this.ivGuide = ivGuide;
    }

    @NonNull
    public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflated view takes root's layout params, and attachToRoot decides whether it is
        // also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (ItemGuideBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_guide, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the root element's layout params are ignored and the view comes back
        // detached.
        return (ItemGuideBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_guide, null, false, bindingComponent);
    }

    public static ItemGuideBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGuideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_guide layout.
        return (ItemGuideBinding)bind(bindingComponent, view, R.layout.item_guide);
    }
}
