/*
 * Gives typed access to the views of the dialog_exten_goods layout: three images, two containers
 * and two texts. The inflate overloads all reach DataBindingUtil.inflate with this layout id. The
 * bind overloads attach a binding to a view that was inflated some other way, and the
 * component-free variants use DataBindingUtil's default component. A subclass finds the views and
 * passes them to the protected constructor, which sets each final field once, so the fields never
 * change after construction.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvelia.collage.R;

public abstract class DialogExtenGoodsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView divExten;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivGoods;
    @NonNull
    public final RelativeLayout reaInfo;
    @NonNull
    public final RelativeLayout rlContentContainer;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvDetail;

    /**
     * divExten, ivClose and ivGoods are all ImageView, and reaInfo and rlContentContainer are both
     * RelativeLayout. Mixing up arguments of the same type compiles without error, so the argument
     * order must be checked by hand.
     */
    protected DialogExtenGoodsBinding(DataBindingComponent dataBindingComponent, View root, int localFieldCount, ImageView divExten, ImageView ivClose, ImageView ivGoods, RelativeLayout reaInfo, RelativeLayout rlContentContainer, TextView tvDes, TextView tvDetail) {
        super(dataBindingComponent, root, localFieldCount);
        this.divExten = divExten;
        this.ivClose = ivClose;
        this.ivGoods = ivGoods;
        this.reaInfo = reaInfo;
        this.rlContentContainer = rlContentContainer;
        this.tvDes = tvDes;
        this.tvDetail = tvDetail;
    }

    @NonNull
    public static DialogExtenGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogExtenGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout params and the returned root stays
        // detached.
        return (DialogExtenGoodsBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_exten_goods, root, attachToRoot, component);
    }

    @NonNull
    public static DialogExtenGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogExtenGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent, so the returned root has no parent and no parent-based layout
        // params.
        return (DialogExtenGoodsBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_exten_goods, (ViewGroup)null, false, component);
    }

    public static DialogExtenGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogExtenGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast succeeds only when view is the root of dialog_exten_goods.
        return (DialogExtenGoodsBinding)bind(component, view, R.layout.dialog_exten_goods);
    }
}
