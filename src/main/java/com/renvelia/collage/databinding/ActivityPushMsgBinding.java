/*
 * Holds the views of the activity_push_msg layout as typed fields and creates them, either by
 * inflating that layout or by wrapping a root view already inflated from it. Each inflate and bind
 * overload fills in a missing parent or component, then ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.activity_push_msg. The class is abstract, so the object
 * handed back is the data binding library's subclass for that layout id, cast to this type.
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
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.MyHeader;

/**
 * Views of activity_push_msg: the header and the message text (the activity finds both by id).
 */
public abstract class ActivityPushMsgBinding extends ViewDataBinding {

    @NonNull
    public final MyHeader header;

    @NonNull
    public final TextView tvContent;

    /**
     * The subclass passes in views it has already found. The final fields fix them for the life of
     * the binding, and _localFieldCount sizes the base class's table of observed fields.
     */
    protected ActivityPushMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyHeader header
        , TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.tvContent = tvContent;
    }

    @NonNull
    public static ActivityPushMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new views are added to root, yet getRoot() on the result still
     * returns the layout's own top view, not root.
     */
    @NonNull
    public static ActivityPushMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityPushMsgBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_push_msg, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPushMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPushMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root element's layout params are not applied and the view
        // is returned unattached.
        return (ActivityPushMsgBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_push_msg, null, false, component);
    }

    /**
     * Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
     * called.
     */
    public static ActivityPushMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPushMsgBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated activity_push_msg layout.
        return (ActivityPushMsgBinding) bind(component, view, R.layout.activity_push_msg);
    }
}
