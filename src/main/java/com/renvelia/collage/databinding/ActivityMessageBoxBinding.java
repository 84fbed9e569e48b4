/*
 * Gives typed access to the activity_message_box layout's app bar, header, load-error view,
 * message list, notice list and refresh layout. Callers get an instance through the static inflate
 * or bind methods, which all pass R.layout.activity_message_box to the data binding library. The
 * subclass finds the views and hands them to the protected constructor. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the full form.
 */
package com.renvelia.collage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvelia.collage.R;
import com.renvelia.collage.base.widget.MyRecycleView;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.MyHeader;

public abstract class ActivityMessageBoxBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final MyHeader header;

    @NonNull
    public final View includeLoadError;

    @NonNull
    public final CommonRecyclerView msgList;

    @NonNull
    public final MyRecycleView officeNotice;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Subclasses pass views already located in the layout, and the constructor stores each one as
     * given. localFieldCount is forwarded to ViewDataBinding as the number of observable fields it
     * tracks for this binding.
     */
    protected ActivityMessageBoxBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppBarLayout appbarLayout, MyHeader header, View includeLoadError, CommonRecyclerView msgList
        , MyRecycleView officeNotice, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.appbarLayout = appbarLayout;
        this.header = header;
        this.includeLoadError = includeLoadError;
        this.msgList = msgList;
        this.officeNotice = officeNotice;
        this.refreshLayout = refreshLayout;
    }


    @NonNull
    public static ActivityMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent component) {
        // The cast holds only when the library maps activity_message_box to this binding type.
        // With attachToRoot false, root only supplies layout parameters and the inflated tree is
        // not added to it.
        return (ActivityMessageBoxBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_message_box, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMessageBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false inflates a detached tree that gets no parent
        // layout parameters, so the caller adds it afterwards, for example with setContentView.
        return (ActivityMessageBoxBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_message_box, null, false, component);
    }

    public static ActivityMessageBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMessageBoxBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view hierarchy that already exists instead of inflating a new one, so the view
        // is expected to have come from activity_message_box.
        return (ActivityMessageBoxBinding)bind(component, view, R.layout.activity_message_box);
    }
}
