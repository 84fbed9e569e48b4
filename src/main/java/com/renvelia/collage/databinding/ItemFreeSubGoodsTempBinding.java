/*
 * Holds typed references to twelve views of item_free_sub_goods_temp and offers static inflate and
 * bind factories for that layout. Among the views are a RelativeLayout wrapping the progress area,
 * a ProgressBar and two PriceTextView fields. Overloads without a component use DataBindingUtil's
 * default and forward to those that take one. Those overloads inflate or bind against
 * R.layout.item_free_sub_goods_temp and cast the result. All fields are final and set once in the
 * constructor, so a row holder can read them without findViewById.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.PriceTextView;

/**
 * Binding for item_free_sub_goods_temp, the goods row of FreeGoodsAdapter (HolderFreeGoodsItem
 * finds these views by id).
 */
public abstract class ItemFreeSubGoodsTempBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivGoods;

    /**
     * A second ImageView beside ivGoods, looked up by its own id.
     */
    @NonNull
    public final ImageView ivOver;

    @NonNull
    public final ProgressBar progress;

    /**
     * A RelativeLayout container around the progress views; callers can show or hide that group as
     * one view.
     */
    @NonNull
    public final RelativeLayout reaProgress;

    @NonNull
    public final TextView titleGoods;

    @NonNull
    public final TextView tvGetNow;

    @NonNull
    public final TextView tvOldPrice;

    @NonNull
    public final PriceTextView tvPrice;

    @NonNull
    public final TextView tvRemain;

    @NonNull
    public final TextView tvStartTime;

    /**
     * Declared as PriceTextView, unlike tvSubAmount in item_free_detail_header, which is a plain
     * TextView.
     */
    @NonNull
    public final PriceTextView tvSubAmount;

    @NonNull
    public final TextView tvTotal;

    /**
     * The twelve views are positional, and a subclass must pass them in this order. A type
     * mismatch at any position fails that subclass's cast during construction.
     */
    protected ItemFreeSubGoodsTempBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivGoods
        , ImageView ivOver
        , ProgressBar progress
        , RelativeLayout reaProgress
        , TextView titleGoods
        , TextView tvGetNow
        , TextView tvOldPrice
        , PriceTextView tvPrice
        , TextView tvRemain
        , TextView tvStartTime
        , PriceTextView tvSubAmount
        , TextView tvTotal) {
        // The field count passed to the base class sizes its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoods = ivGoods;
        this.ivOver = ivOver;
        this.progress = progress;
        this.reaProgress = reaProgress;
        this.titleGoods = titleGoods;
        this.tvGetNow = tvGetNow;
        this.tvOldPrice = tvOldPrice;
        this.tvPrice = tvPrice;
        this.tvRemain = tvRemain;
        this.tvStartTime = tvStartTime;
        this.tvSubAmount = tvSubAmount;
        this.tvTotal = tvTotal;
    }

    @NonNull
    public static ItemFreeSubGoodsTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root immediately. A list adapter normally
        // passes false, because the list attaches rows itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFreeSubGoodsTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // A ClassCastException is thrown if the binding built for this layout id is of another
        // type.
        return (ItemFreeSubGoodsTempBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_free_sub_goods_temp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFreeSubGoodsTempBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFreeSubGoodsTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent leaves the root's layout_ attributes unresolved until the row is added
        // with params.
        return (ItemFreeSubGoodsTempBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_free_sub_goods_temp, null, false, bindingComponent);
    }

    public static ItemFreeSubGoodsTempBinding bind(@NonNull View view) {
        // Falls back to the default component, which may be null when none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFreeSubGoodsTempBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_free_sub_goods_temp layout.
        return (ItemFreeSubGoodsTempBinding)bind(bindingComponent, view, R.layout.item_free_sub_goods_temp);
    }
}
