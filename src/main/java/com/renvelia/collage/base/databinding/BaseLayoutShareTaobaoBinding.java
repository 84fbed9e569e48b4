/*
 * Gives typed access to the thirteen views of base_layout_share_taobao through final fields the
 * protected constructor sets once. Besides platform ImageViews, TextViews and layouts, three
 * fields use the project's own PriceTextView and IconTextView types. The static inflate overloads
 * create the tree through DataBindingUtil and cast the binding it returns to this type. bind wraps
 * a tree inflated earlier. Overloads without a DataBindingComponent forward with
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvelia.collage.base.R;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.PriceTextView;

/**
 * Binding for base_layout_share_taobao, the goods poster H5Util renders to an image (llSelect).
 * ivGoods sits in a LinearLayout, since H5Util casts its layout params.
 */
public abstract class BaseLayoutShareTaobaoBinding extends ViewDataBinding {

    /**
     * All view fields are final and meant to be non-null. Each is set once in the constructor, so
     * a reference taken from the binding stays valid for as long as the binding lives.
     */
    @NonNull
    public final ImageView ivCode;

    @NonNull
    public final ImageView ivCodePdd;

    @NonNull
    public final ImageView ivGoods;

    @NonNull
    public final ImageView ivUser;

    @NonNull
    public final LinearLayout llSelect;

    @NonNull
    public final RelativeLayout rlPddCodeContainer;

    @NonNull
    public final RelativeLayout rlTaobaoCodeContainer;

    /**
     * Declared as PriceTextView, so the view under this id must be that class or a subclass of it.
     */
    @NonNull
    public final PriceTextView tvCoupon;

    /**
     * Typed as IconTextView; a plain TextView in the layout under this id would not be accepted.
     */
    @NonNull
    public final IconTextView tvName;

    @NonNull
    public final PriceTextView tvNewPrice;

    @NonNull
    public final TextView tvOldPrice;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Views arrive by position in a fixed order: four ImageViews, llSelect, the two code-container
     * RelativeLayouts, tvCoupon, tvName, tvNewPrice, then three TextViews. Swapping two arguments
     * of the same type would bind the wrong views without any error.
     */
    protected BaseLayoutShareTaobaoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCode
        , ImageView ivCodePdd
        , ImageView ivGoods
        , ImageView ivUser
        , LinearLayout llSelect
        , RelativeLayout rlPddCodeContainer
        , RelativeLayout rlTaobaoCodeContainer
        , PriceTextView tvCoupon
        , IconTextView tvName
        , PriceTextView tvNewPrice
        , TextView tvOldPrice
        , TextView tvSubTitle
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCode = ivCode;
        this.ivCodePdd = ivCodePdd;
        this.ivGoods = ivGoods;
        this.ivUser = ivUser;
        this.llSelect = llSelect;
        this.rlPddCodeContainer = rlPddCodeContainer;
        this.rlTaobaoCodeContainer = rlTaobaoCodeContainer;
        this.tvCoupon = tvCoupon;
        this.tvName = tvName;
        this.tvNewPrice = tvNewPrice;
        this.tvOldPrice = tvOldPrice;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static BaseLayoutShareTaobaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseLayoutShareTaobaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, so this cast holds only
        // while base_layout_share_taobao maps to a subclass of this type.
        return (BaseLayoutShareTaobaoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.base_layout_share_taobao, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BaseLayoutShareTaobaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseLayoutShareTaobaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parent is null and attachToRoot false, so the root comes back detached and without
        // parent layout params; the caller must attach it.
        return (BaseLayoutShareTaobaoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.base_layout_share_taobao, null, false, bindingComponent);
    }

    public static BaseLayoutShareTaobaoBinding bind(@NonNull View view) {
        // Wraps a tree that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseLayoutShareTaobaoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated base_layout_share_taobao layout.
        return (BaseLayoutShareTaobaoBinding)bind(bindingComponent, view, R.layout.base_layout_share_taobao);
    }
}
