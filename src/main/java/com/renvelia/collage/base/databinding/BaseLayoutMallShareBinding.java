/*
 * Gives typed access to the thirteen views of base_layout_mall_share: five ImageViews, two
 * LinearLayouts and six TextViews, held in final fields that the protected constructor sets once.
 * The static inflate overloads create the tree through DataBindingUtil and cast the returned
 * binding to this type. bind wraps a tree that was inflated earlier. Overloads that lack a
 * DataBindingComponent forward to the ones that take one, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.renvelia.collage.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvelia.collage.base.R;

/**
 * Binding for base_layout_mall_share, the shop poster H5Util renders to an image (llSelect).
 */
public abstract class BaseLayoutMallShareBinding extends ViewDataBinding {

    /**
     * Every view field is final and meant to be non-null: it is set once in the constructor and
     * never reassigned, so holders of the binding can read the views without checks.
     */
    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final ImageView ivCode;

    @NonNull
    public final ImageView ivShop;

    @NonNull
    public final LinearLayout linerDiv;

    @NonNull
    public final LinearLayout llSelect;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvDiscountSubject;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvShopSign;

    @NonNull
    public final TextView tvShopType;

    @NonNull
    public final TextView tvTitle;

    /**
     * Views are matched to fields by position only. The order runs iv1, iv2, iv3, ivCode, ivShop,
     * linerDiv, llSelect, then the five TextViews alphabetically; two views of the same type
     * passed out of order would land in the wrong fields without any error.
     */
    protected BaseLayoutMallShareBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView iv1
        , ImageView iv2
        , ImageView iv3
        , ImageView ivCode
        , ImageView ivShop
        , LinearLayout linerDiv
        , LinearLayout llSelect
        , TextView tvDiscount
        , TextView tvDiscountSubject
        , TextView tvShopName
        , TextView tvShopSign
        , TextView tvShopType
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.ivCode = ivCode;
        this.ivShop = ivShop;
        this.linerDiv = linerDiv;
        this.llSelect = llSelect;
        this.tvDiscount = tvDiscount;
        this.tvDiscountSubject = tvDiscountSubject;
        this.tvShopName = tvShopName;
        this.tvShopSign = tvShopSign;
        this.tvShopType = tvShopType;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static BaseLayoutMallShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so this overload behaves like the four-argument one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseLayoutMallShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The returned binding's class depends on the layout id, so this cast succeeds only while
        // base_layout_mall_share maps to a subclass of this type.
        return (BaseLayoutMallShareBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.base_layout_mall_share, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BaseLayoutMallShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseLayoutMallShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the root unattached, with no parent layout
        // params applied; the caller places it.
        return (BaseLayoutMallShareBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.base_layout_mall_share, null, false, bindingComponent);
    }

    public static BaseLayoutMallShareBinding bind(@NonNull View view) {
        // Wraps an already inflated tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseLayoutMallShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated base_layout_mall_share layout.
        return (BaseLayoutMallShareBinding)bind(bindingComponent, view, R.layout.base_layout_mall_share);
    }
}
