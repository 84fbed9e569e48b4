/*
 * Gives typed access to the four views of the dialog_free layout: a top image, a title, a content
 * text and a confirm button text. Each inflate overload ends in DataBindingUtil.inflate with this
 * layout id. The bind overloads wrap a root that is already inflated, and the overloads without a
 * component use DataBindingUtil's default. A subclass finds the views and hands them to the
 * protected constructor, which stores them in final fields.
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

public abstract class DialogFreeBinding extends ViewDataBinding {
    @NonNull
    public final TextView cofirmButton;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * Three of the parameters are TextView (cofirmButton, tvContent and tvTitle). The caller's
     * order is the only thing that keeps each field on the right view.
     */
    protected DialogFreeBinding(DataBindingComponent dataBindingComponent, View root, int localFieldCount, TextView cofirmButton, ImageView ivTop, TextView tvContent, TextView tvTitle) {
        super(dataBindingComponent, root, localFieldCount);
        this.cofirmButton = cofirmButton;
        this.ivTop = ivTop;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Returns the binding and not the view. The inflated root is available from the binding.
        return (DialogFreeBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_free, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Uses a null parent and no attach, so the result has no parent.
        return (DialogFreeBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_free, (ViewGroup)null, false, component);
    }

    public static DialogFreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFreeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Fails at the cast if view does not belong to dialog_free.
        return (DialogFreeBinding)bind(component, view, R.layout.dialog_free);
    }
}
