/*
 * Typed holder for the order_item layout that exposes twenty of its views as public final fields,
 * so callers reach them without findViewById. The constructor only stores the views it is handed;
 * OrderItemBindingImpl supplies them from the mapped view tree. The static inflate overloads
 * inflate R.layout.order_item through DataBindingUtil, and the bind overloads wrap a view that is
 * already inflated. Each overload without a component argument falls back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.renvelia.collage.order.databinding;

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

import com.renvelia.collage.widget.CustomTextView;
import com.renvelia.collage.widget.DashLineView;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.OrderCenterMenu;

public abstract class OrderItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnDetail;
    @NonNull
    public final DashLineView dividerDash;
    @NonNull
    public final ImageView ivGoods;
    @NonNull
    public final ImageView ivUser;
    @NonNull
    public final LinearLayout linerCotainer;
    @NonNull
    public final LinearLayout linerHeader;
    @NonNull
    public final LinearLayout linerMember;
    @NonNull
    public final IconTextView titleGoods;
    @NonNull
    public final CustomTextView tvAmount;
    @NonNull
    public final OrderCenterMenu tvBself;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNumCopy;
    @NonNull
    public final TextView tvOrderNumber;
    @NonNull
    public final OrderCenterMenu tvPaid;
    @NonNull
    public final TextView tvRate;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTagParity;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View vDetailLine;
    /**
     * localFieldCount goes straight to ViewDataBinding; the Impl passes 0 because it observes no
     * fields. The order of the view parameters must match the order of the casts in
     * OrderItemBindingImpl's private constructor, or views land in the wrong fields.
     */
    protected OrderItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView btnDetail, DashLineView dividerDash, ImageView ivGoods, ImageView ivUser
        , LinearLayout linerCotainer, LinearLayout linerHeader, LinearLayout linerMember
        , IconTextView titleGoods, CustomTextView tvAmount, OrderCenterMenu tvBself
        , TextView tvCreateTime, TextView tvName, TextView tvNumCopy, TextView tvOrderNumber
        , OrderCenterMenu tvPaid, TextView tvRate, TextView tvStatus, TextView tvTagParity
        , TextView tvTime, View vDetailLine) {
        super(bindingComponent, root, localFieldCount);
        this.btnDetail = btnDetail;
        this.dividerDash = dividerDash;
        this.ivGoods = ivGoods;
        this.ivUser = ivUser;
        this.linerCotainer = linerCotainer;
        this.linerHeader = linerHeader;
        this.linerMember = linerMember;
        this.titleGoods = titleGoods;
        this.tvAmount = tvAmount;
        this.tvBself = tvBself;
        this.tvCreateTime = tvCreateTime;
        this.tvName = tvName;
        this.tvNumCopy = tvNumCopy;
        this.tvOrderNumber = tvOrderNumber;
        this.tvPaid = tvPaid;
        this.tvRate = tvRate;
        this.tvStatus = tvStatus;
        this.tvTagParity = tvTagParity;
        this.tvTime = tvTime;
        this.vDetailLine = vDetailLine;
    }
    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both paths share
        // one inflation call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding through the registered DataBinderMapper, which
        // returns an OrderItemBindingImpl for this layout; the cast narrows that result to the
        // abstract type.
        return (OrderItemBinding)DataBindingUtil.<OrderItemBinding>inflate(inflater, com.renvelia.collage.order.R.layout.order_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root is not attached to any
        // container, and layout params declared on it in XML are not applied.
        return (OrderItemBinding)DataBindingUtil.<OrderItemBinding>inflate(inflater, com.renvelia.collage.order.R.layout.order_item, null, false, bindingComponent);
    }
    public static OrderItemBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads without a component argument.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calls ViewDataBinding.bind with the order_item id. The mapper then requires the view's
        // tag to be "layout/order_item_0", otherwise it throws.
        return (OrderItemBinding)bind(bindingComponent, view, com.renvelia.collage.order.R.layout.order_item);
    }
}
