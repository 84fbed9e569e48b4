/*
 * Gives typed access to the header and recycler view of the free-detail layout once it is inflated
 * or bound. The inflate overloads end in DataBindingUtil.inflate with
 * R.layout.activity_free_detail, and the bind overloads end in ViewDataBinding.bind. In each pair
 * the shorter overload only supplies the default binding component. The constructor stores the two
 * views the library found, so callers never search the tree by id.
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

import com.renvelia.collage.R;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.MyHeader;

/**
 * Views of activity_free_detail: the header and the detail list.
 */
public abstract class ActivityFreeDetailBinding extends ViewDataBinding {

    @NonNull
    public final MyHeader header;

    /**
     * Declared as the app's CommonRecyclerView rather than a plain list, so callers get that
     * widget's own methods without a cast.
     */
    @NonNull
    public final CommonRecyclerView listDetailImage2;

    /**
     * Protected, so only the concrete subclass that the library creates calls it, passing views
     * taken from the inflated tree.
     */
    protected ActivityFreeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyHeader header
        , CommonRecyclerView listDetailImage2
    ) {
        // _localFieldCount tells the base how many observable fields to track for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.listDetailImage2 = listDetailImage2;
    }

    @NonNull
    public static ActivityFreeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFreeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the new view is added to root, and the binding returned is still
        // the one for activity_free_detail, not for root.
        return (ActivityFreeDetailBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_free_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFreeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFreeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root element's layout params are not applied and the view
        // is returned unattached.
        return (ActivityFreeDetailBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_free_detail, null, false, component);
    }

    public static ActivityFreeDetailBinding bind(@NonNull View view) {
        // Same as the two-argument bind, with DataBindingUtil.getDefaultComponent() as the
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFreeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated activity_free_detail layout.
        return (ActivityFreeDetailBinding) bind(component, view, R.layout.activity_free_detail);
    }
}
