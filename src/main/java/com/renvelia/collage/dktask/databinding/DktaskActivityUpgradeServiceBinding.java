/*
 * Exposes the four views of dktask_activity_upgrade_service (two ImageViews and two TextViews) as
 * non-null fields, with static factories that inflate the layout or attach to its root. Layout ids
 * come from com.renvelia.collage.dktask.R, and this module's DataBinderMapperImpl maps that layout
 * to DktaskActivityUpgradeServiceBindingImpl. Inflate overloads go through DataBindingUtil.inflate
 * and bind overloads through ViewDataBinding's bind, each casting the result to this type.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.renvelia.collage.dktask.databinding;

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

import com.renvelia.collage.dktask.R;

/**
 * Binding for dktask_activity_upgrade_service (UpgradeServiceActivity).
 */
public abstract class DktaskActivityUpgradeServiceBinding extends ViewDataBinding {

    /**
     * imageBack, imageService, tvCopyWeChat and tvSaveImage fill slots 1 to 4 of the subclass's
     * bindings array, in declaration order.
     */
    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageService;

    @NonNull
    public final TextView tvCopyWeChat;

    @NonNull
    public final TextView tvSaveImage;

    /**
     * The parameter order matches those slots. The subclass passes 0 as _localFieldCount, so no
     * observable fields are watched.
     */
    protected DktaskActivityUpgradeServiceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imageBack
        , ImageView imageService
        , TextView tvCopyWeChat
        , TextView tvSaveImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.imageService = imageService;
        this.tvCopyWeChat = tvCopyWeChat;
        this.tvSaveImage = tvSaveImage;
    }

    @NonNull
    public static DktaskActivityUpgradeServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DktaskActivityUpgradeServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (DktaskActivityUpgradeServiceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dktask_activity_upgrade_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DktaskActivityUpgradeServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses no parent and attachToRoot false. The root is returned detached, and its declared
     * layout params are not applied until it is added to a container.
     */
    @NonNull
    public static DktaskActivityUpgradeServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (DktaskActivityUpgradeServiceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dktask_activity_upgrade_service, null, false, bindingComponent);
    }

    public static DktaskActivityUpgradeServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Resolution goes through the module's DataBinderMapperImpl, where the root tag must read
     * layout/dktask_activity_upgrade_service_0 or getDataBinder throws.
     */
    public static DktaskActivityUpgradeServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated dktask_activity_upgrade_service layout.
        return (DktaskActivityUpgradeServiceBinding)bind(bindingComponent, view, R.layout.dktask_activity_upgrade_service);
    }
}
