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

/**
 * Views of activity_head_line. refresh is the binding of the included common_refresh_recyclerview.
 */
public abstract class ActivityHeadLineBinding extends ViewDataBinding {

    @NonNull
    public final MyHeader header;

    @NonNull
    public final CommonRefreshRecyclerviewBinding refresh;

    /**
     * Parameters follow the field order. The subclass passes each view cast from its mapped slot,
     * so reordering here means reordering that call too.
     */
    protected ActivityHeadLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyHeader header
        , CommonRefreshRecyclerviewBinding refresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.refresh = refresh;
        // The included layout is a child binding: its rebinds run through this one.
        setContainedBinding(this.refresh);
    }

    @NonNull
    public static ActivityHeadLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHeadLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityHeadLineBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_head_line, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHeadLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHeadLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root element's layout params are not applied and the view
        // is returned unattached.
        return (ActivityHeadLineBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_head_line, null, false, component);
    }

    public static ActivityHeadLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHeadLineBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated activity_head_line layout.
        return (ActivityHeadLineBinding) bind(component, view, R.layout.activity_head_line);
    }
}
