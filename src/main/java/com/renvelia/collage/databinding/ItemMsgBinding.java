/*
 * Holds the six views of the item_msg row, two image views and four text views, and provides the
 * static inflate and bind methods that produce a binding. Overloads without a component argument
 * use DataBindingUtil's default component. The other overloads pass R.layout.item_msg to
 * DataBindingUtil and cast the result to this type. The concrete subclass fills the fields once,
 * in the constructor.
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
import android.widget.TextView;

import com.renvelia.collage.R;

/**
 * Binding for item_msg, the message row of MessageBoxActivity and OfficialMessageActivity (their
 * adapters reach these views by id).
 */
public abstract class ItemMsgBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivMsg;

    @NonNull
    public final ImageView ivUnRead;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnreadNum;

    /**
     * The parameter order matches the subclass call, which passes mapped slots 1 to 6 in this
     * order: ivMsg, ivUnRead, tvContent, tvTime, tvTitle, tvUnreadNum.
     */
    protected ItemMsgBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMsg
        , ImageView ivUnRead
        , TextView tvContent
        , TextView tvTime
        , TextView tvTitle
        , TextView tvUnreadNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMsg = ivMsg;
        this.ivUnRead = ivUnRead;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUnreadNum = tvUnreadNum;
    }

    @NonNull
    public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the row takes root's layout params but is not added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (ItemMsgBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_msg, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the root element's layout params are not applied.
        return (ItemMsgBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_msg, null, false, bindingComponent);
    }

    public static ItemMsgBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMsgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_msg layout.
        return (ItemMsgBinding)bind(bindingComponent, view, R.layout.item_msg);
    }
}
