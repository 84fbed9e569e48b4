/*
 * Holds the seven views of activity_ex_service as final fields and builds the binding by inflating
 * the layout or by binding an existing tree. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent(), and each path ends in one call keyed by
 * R.layout.activity_ex_service. The field named root and the inflate parameter named root are
 * different things: the field is the layout's own RelativeLayout, while the parameter is the
 * parent container.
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
import com.renvelia.collage.widget.MyHeader;

/**
 * Views of activity_ex_service. root is the layout root itself; it is saved as the service card
 * image.
 */
public abstract class ActivityExServiceBinding extends ViewDataBinding {

    @NonNull
    public final MyHeader header;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivCode;

    /**
     * The layout's top RelativeLayout itself; static methods cannot see this field, so inside them
     * the name root always means the parameter.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvWxNumber;

    /**
     * Seven views in field order; the three TextViews share a type, so a misordered call would
     * still compile and mix them up.
     */
    protected ActivityExServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyHeader header
        , ImageView ivBg
        , ImageView ivCode
        , RelativeLayout root
        , TextView tvCopy
        , TextView tvSave
        , TextView tvWxNumber
    ) {
        // ViewDataBinding keeps the root view for getRoot(); here that view is also stored in the
        // root field.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.ivBg = ivBg;
        this.ivCode = ivCode;
        this.root = root;
        this.tvCopy = tvCopy;
        this.tvSave = tvSave;
        this.tvWxNumber = tvWxNumber;
    }

    /**
     * In these overloads root is the optional parent to inflate into, not the RelativeLayout field
     * of the same name.
     */
    @NonNull
    public static ActivityExServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id decides the binding class, so the cast holds; attachToRoot matters only when
     * root is non-null.
     */
    @NonNull
    public static ActivityExServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityExServiceBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_ex_service, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root element's layout params are not applied and the view
        // is returned unattached.
        return (ActivityExServiceBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_ex_service, null, false, component);
    }

    public static ActivityExServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root field of the returned binding is set from the view passed in here, since that view
     * is the layout's root.
     */
    public static ActivityExServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated activity_ex_service layout.
        return (ActivityExServiceBinding) bind(component, view, R.layout.activity_ex_service);
    }
}
