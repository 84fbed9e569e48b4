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
 * Views of activity_exchange_msg. refresh is the binding of the included
 * common_refresh_recyclerview.
 */
public abstract class ActivityExchangeMsgBinding extends ViewDataBinding {

    @NonNull
    public final MyHeader header;

    @NonNull
    public final CommonRefreshRecyclerviewBinding refresh;

    /**
     * Parameters follow the field order. The subclass passes each view cast from its mapped slot,
     * so reordering here means reordering that call too.
     */
    protected ActivityExchangeMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static ActivityExchangeMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExchangeMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityExchangeMsgBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_exchange_msg, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExchangeMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExchangeMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root element's layout params are not applied and the view
        // is returned unattached.
        return (ActivityExchangeMsgBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_exchange_msg, null, false, component);
    }

    public static ActivityExchangeMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityExchangeMsgBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated activity_exchange_msg layout.
        return (ActivityExchangeMsgBinding) bind(component, view, R.layout.activity_exchange_msg);
    }
}
