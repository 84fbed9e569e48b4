/*
 * Exposes the four id-bearing views of dialog_layout_clipboard_search as final fields, assigned
 * once in the constructor from slots the subclass maps. Every inflate overload reduces to
 * DataBindingUtil.inflate with this layout id, and both bind overloads wrap a tree inflated
 * earlier. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Binding for dialog_layout_clipboard_search, the clipboard search prompt of ClipboardUtil, which
 * finds tvContent, tvPdd, tvTaobao and ivClose by id.
 */
public abstract class DialogLayoutClipboardSearchBinding extends ViewDataBinding {

    /**
     * Comes from slot 1 of the subclass's mapping, the ivClose id.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvContent;

    /**
     * Slots 3 and 4 hold tvPdd and tvTaobao, in the same order as the constructor's last two
     * parameters.
     */
    @NonNull
    public final TextView tvPdd;

    @NonNull
    public final TextView tvTaobao;

    /**
     * Parameter order ivClose, tvContent, tvPdd, tvTaobao must match the subclass casts of
     * bindings[1] to bindings[4]; swapping two TextView arguments still compiles but binds the
     * wrong views.
     */
    protected DialogLayoutClipboardSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose
        , TextView tvContent
        , TextView tvPdd
        , TextView tvTaobao) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvContent = tvContent;
        this.tvPdd = tvPdd;
        this.tvTaobao = tvTaobao;
    }

    @NonNull
    public static DialogLayoutClipboardSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLayoutClipboardSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root, and the binding still refers
        // to the layout's own root view, not to root.
        return (DialogLayoutClipboardSearchBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_layout_clipboard_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogLayoutClipboardSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLayoutClipboardSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The result has no parent, so the caller must add getRoot() to a window or container
        // before it can show.
        return (DialogLayoutClipboardSearchBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_layout_clipboard_search, null, false, bindingComponent);
    }

    public static DialogLayoutClipboardSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLayoutClipboardSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated dialog_layout_clipboard_search layout.
        return (DialogLayoutClipboardSearchBinding)bind(bindingComponent, view, R.layout.dialog_layout_clipboard_search);
    }
}
