/*
 * Gives typed access to the activity_my_collection layout: a header view, plus a content area that
 * is an included common_refresh_recyclerview layout exposed as its own binding. Construction
 * registers that included binding as contained, so the outer binding treats it as a child. The
 * static inflate and bind overloads load or attach the layout through DataBindingUtil, using the
 * default component when none is given.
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
import com.renvelia.collage.base.databinding.CommonRefreshRecyclerviewBinding;
import com.renvelia.collage.widget.MyHeader;

public abstract class ActivityMyCollectionBinding extends ViewDataBinding {

    /**
     * Holds the nested binding for the included layout rather than a view, and the inner views are
     * reached through its own fields.
     */
    @NonNull
    public final CommonRefreshRecyclerviewBinding container;

    @NonNull
    public final MyHeader header;

    protected ActivityMyCollectionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CommonRefreshRecyclerviewBinding container, MyHeader header) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        // setContainedBinding links the child binding to this one as its container, so rebind
        // requests made on the child are routed through the outer binding. It has to run after the
        // field is assigned.
        setContainedBinding(this.container);
        this.header = header;
    }


    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent component) {
        // The cast holds when the library maps activity_my_collection to this binding type, and
        // attachToRoot decides whether the tree is added to root.
        return (ActivityMyCollectionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_my_collection, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // A null parent with false inflates a detached tree, leaving the caller to attach it.
        return (ActivityMyCollectionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_my_collection, null, false, component);
    }

    public static ActivityMyCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyCollectionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Attaches to a view already inflated from activity_my_collection instead of inflating a
        // new one.
        return (ActivityMyCollectionBinding)bind(component, view, R.layout.activity_my_collection);
    }
}
