/*
 * Exposes seventeen typed view references from the item_dk_coupon_video layout, covering
 * containers, images, text views and two custom text widgets. It also supplies static factories
 * that inflate the layout or attach to an existing root. The overloads without a component look up
 * DataBindingUtil's default component and forward to the overloads with one. Those overloads
 * inflate or bind against R.layout.item_dk_coupon_video and cast the result to this type. Fields
 * are final and assigned only in the constructor, so a holder keeps one binding per row and reads
 * views from it directly.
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.PriceTextView;

/**
 * Binding for item_dk_coupon_video, the row of DkCouponVideoAdapter (its VideoHolder finds these
 * views by id).
 */
public abstract class ItemDkCouponVideoBinding extends ViewDataBinding {

    /**
     * Typed as the support-library ConstraintLayout, so callers can use its API without a cast.
     */
    @NonNull
    public final ConstraintLayout conBottomContainer;

    @NonNull
    public final ImageView imageBottomCover;

    @NonNull
    public final ImageView imageVideoCover;

    @NonNull
    public final LinearLayout llLeftMsgContainer;

    @NonNull
    public final LinearLayout llRightBtnContainer;

    @NonNull
    public final LinearLayout llRightTopAvatar;

    @NonNull
    public final TextView tvBottomBuy;

    @NonNull
    public final TextView tvBottomShare;

    /**
     * Declared with the app's IconTextView type, so callers get that widget's methods without
     * casting.
     */
    @NonNull
    public final IconTextView tvBottomTitle;

    /**
     * Declared as PriceTextView rather than TextView; the subclass's cast at construction fails if
     * the layout element has another type.
     */
    @NonNull
    public final PriceTextView tvGoodsPrice;

    @NonNull
    public final TextView tvQuanNumber;

    @NonNull
    public final TextView tvRightBtnCollect;

    @NonNull
    public final TextView tvRightBtnDown;

    @NonNull
    public final TextView tvRightBtnPlay;

    @NonNull
    public final TextView tvRightTop;

    @NonNull
    public final TextView tvRightVisible;

    @NonNull
    public final TextView tvShareMoney;

    /**
     * Seventeen views arrive positionally, in the same order the subclass reads bindings[1] to
     * bindings[17]. Inserting or reordering a parameter without matching that caller puts views
     * into the wrong fields or fails a cast.
     */
    protected ItemDkCouponVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout conBottomContainer
        , ImageView imageBottomCover
        , ImageView imageVideoCover
        , LinearLayout llLeftMsgContainer
        , LinearLayout llRightBtnContainer
        , LinearLayout llRightTopAvatar
        , TextView tvBottomBuy
        , TextView tvBottomShare
        , IconTextView tvBottomTitle
        , PriceTextView tvGoodsPrice
        , TextView tvQuanNumber
        , TextView tvRightBtnCollect
        , TextView tvRightBtnDown
        , TextView tvRightBtnPlay
        , TextView tvRightTop
        , TextView tvRightVisible
        , TextView tvShareMoney) {
        // The base class receives the field count, and the subclass passes 0, so no observable
        // fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.conBottomContainer = conBottomContainer;
        this.imageBottomCover = imageBottomCover;
        this.imageVideoCover = imageVideoCover;
        this.llLeftMsgContainer = llLeftMsgContainer;
        this.llRightBtnContainer = llRightBtnContainer;
        this.llRightTopAvatar = llRightTopAvatar;
        this.tvBottomBuy = tvBottomBuy;
        this.tvBottomShare = tvBottomShare;
        this.tvBottomTitle = tvBottomTitle;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvQuanNumber = tvQuanNumber;
        this.tvRightBtnCollect = tvRightBtnCollect;
        this.tvRightBtnDown = tvRightBtnDown;
        this.tvRightBtnPlay = tvRightBtnPlay;
        this.tvRightTop = tvRightTop;
        this.tvRightVisible = tvRightVisible;
        this.tvShareMoney = tvShareMoney;
    }

    @NonNull
    public static ItemDkCouponVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the row to root immediately. A RecyclerView row normally passes
        // false, because the list attaches rows itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDkCouponVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // Throws ClassCastException if the binding DataBindingUtil builds for this layout id is
        // not this type.
        return (ItemDkCouponVideoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_dk_coupon_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDkCouponVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached view, with no parent to resolve its layout params against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDkCouponVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses a null parent and false, so the root's layout_ attributes are not applied until the
        // view is added somewhere with params.
        return (ItemDkCouponVideoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_dk_coupon_video, null, false, bindingComponent);
    }

    public static ItemDkCouponVideoBinding bind(@NonNull View view) {
        // Falls back to the default component, which may be null if none was registered.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDkCouponVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_dk_coupon_video layout.
        return (ItemDkCouponVideoBinding)bind(bindingComponent, view, R.layout.item_dk_coupon_video);
    }
}
