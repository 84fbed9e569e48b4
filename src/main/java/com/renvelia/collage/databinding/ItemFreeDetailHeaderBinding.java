/*
 * Exposes eleven typed views of item_free_detail_header, including a ProgressBar and a
 * PriceTextView, together with static inflate and bind factories for that layout. Each factory
 * without a component parameter takes DataBindingUtil's default component and forwards to the
 * matching overload that has one. That overload calls DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.item_free_detail_header and casts the result. The constructor
 * fills all final fields once, so a holder can read them immediately after inflation.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.PriceTextView;

/**
 * Binding for item_free_detail_header, the header row of FreeDetailAdapter (HolderFreeDetailHeader
 * finds these views by id).
 */
public abstract class ItemFreeDetailHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivGoods;

    /**
     * A ProgressBar rather than a TextView; callers set its progress values directly.
     */
    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView titleGoods;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvFreeDes;

    @NonNull
    public final TextView tvOldPrice;

    /**
     * Declared as PriceTextView, unlike the other text fields, so its own API is available without
     * a cast.
     */
    @NonNull
    public final PriceTextView tvPrice;

    @NonNull
    public final TextView tvRemain;

    @NonNull
    public final TextView tvRule;

    /**
     * A plain TextView here, whereas item_free_sub_goods_temp declares its tvSubAmount as
     * PriceTextView.
     */
    @NonNull
    public final TextView tvSubAmount;

    @NonNull
    public final TextView tvTotal;

    /**
     * Parameter order matches the subclass's bindings[1] to bindings[11]. Changing the order on
     * only one side puts views into the wrong fields or fails the casts at construction.
     */
    protected ItemFreeDetailHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivGoods
        , ProgressBar progress
        , TextView titleGoods
        , TextView tvEndTime
        , TextView tvFreeDes
        , TextView tvOldPrice
        , PriceTextView tvPrice
        , TextView tvRemain
        , TextView tvRule
        , TextView tvSubAmount
        , TextView tvTotal) {
        // The field count passed up sizes the base class's table of observed fields; it is 0 for a
        // binding with none.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoods = ivGoods;
        this.progress = progress;
        this.titleGoods = titleGoods;
        this.tvEndTime = tvEndTime;
        this.tvFreeDes = tvFreeDes;
        this.tvOldPrice = tvOldPrice;
        this.tvPrice = tvPrice;
        this.tvRemain = tvRemain;
        this.tvRule = tvRule;
        this.tvSubAmount = tvSubAmount;
        this.tvTotal = tvTotal;
    }

    @NonNull
    public static ItemFreeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the header is added to root as it is inflated. The binding still
        // wraps the header's own root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFreeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // A ClassCastException results if DataBindingUtil returns a binding of another type for
        // this layout id.
        return (ItemFreeDetailHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_free_detail_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFreeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated with no parent and is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFreeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent and false leaves the root's layout_ attributes unresolved until
        // the view is attached with params.
        return (ItemFreeDetailHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_free_detail_header, null, false, bindingComponent);
    }

    public static ItemFreeDetailHeaderBinding bind(@NonNull View view) {
        // Uses the default component, which may be null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFreeDetailHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_free_detail_header layout.
        return (ItemFreeDetailHeaderBinding)bind(bindingComponent, view, R.layout.item_free_detail_header);
    }
}
