/*
 * Declares final references to ten views of the layout_bottom_goods layout, including the app's
 * IconTextView and PriceTextView widgets, plus the static factories that create or attach its
 * binding. The protected constructor stores each view once. The inflate overloads call
 * DataBindingUtil.inflate with R.layout.layout_bottom_goods, and the bind overloads wrap an
 * already inflated view. Overloads that omit a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent().
 */
package com.renvelia.collage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.PriceTextView;

public abstract class LayoutBottomGoodsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout conBottomContainer;
    @NonNull
    public final ImageView imageBottomCover;
    /**
     * LayoutBottomGoodsBindingImpl fills this from bindings[0], so it is the layout's root view
     * rather than a child.
     */
    @NonNull
    public final LinearLayout liner;
    @NonNull
    public final TextView tvBottomBuy;
    @NonNull
    public final TextView tvBottomShare;

    /**
     * Takes views in alphabetical name order. The IconTextView and PriceTextView parameters are
     * typed, so a subclass must cast to those widget classes. Plain TextViews in the wrong slots
     * would still be valid Java and would bind the wrong views.
     */
    protected LayoutBottomGoodsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ConstraintLayout conBottomContainer, ImageView imageBottomCover, LinearLayout liner, TextView tvBottomBuy, TextView tvBottomShare, IconTextView tvBottomTitle, PriceTextView tvGoodsPrice, TextView tvQuanNumber, TextView tvQuanNumberSign, TextView tvShareMoney) {
        super(bindingComponent, root, localFieldCount);
        this.conBottomContainer = conBottomContainer;
        this.imageBottomCover = imageBottomCover;
        this.liner = liner;
        this.tvBottomBuy = tvBottomBuy;
        this.tvBottomShare = tvBottomShare;
        this.tvBottomTitle = tvBottomTitle;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvQuanNumber = tvQuanNumber;
        this.tvQuanNumberSign = tvQuanNumberSign;
        this.tvShareMoney = tvShareMoney;
    }

    /**
     * Assigned in the constructor above despite being declared after it; each final field still
     * gets exactly one assignment.
     */
    @NonNull
    public final IconTextView tvBottomTitle;
    @NonNull
    public final PriceTextView tvGoodsPrice;
    @NonNull
    public final TextView tvQuanNumber;
    @NonNull
    public final TextView tvQuanNumberSign;
    @NonNull
    public final TextView tvShareMoney;

    @NonNull
    public static LayoutBottomGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBottomGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated view
        // is also added to root.
        return (LayoutBottomGoodsBinding) DataBindingUtil.inflate(inflater, R.layout.layout_bottom_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutBottomGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBottomGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so layout_* attributes on the layout's root element are ignored and
        // the view stays unattached.
        return (LayoutBottomGoodsBinding) DataBindingUtil.inflate(inflater, R.layout.layout_bottom_goods, null, false, bindingComponent);
    }

    public static LayoutBottomGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutBottomGoodsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Resolves the binding for an existing view through the layout id; the cast assumes the
        // view was inflated from layout_bottom_goods.
        return (LayoutBottomGoodsBinding) bind(bindingComponent, view, R.layout.layout_bottom_goods);
    }
}
