/*
 * Holds final references to the two views of activity_crash_log and offers factory overloads that
 * either inflate the layout or bind a tree that is already inflated. Each overload without a
 * DataBindingComponent forwards DataBindingUtil.getDefaultComponent() to its counterpart, and only
 * the counterparts supply the layout id R.layout.activity_crash_log.
 */
package com.renvelia.collage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.MyHeader;

/**
 * Views of activity_crash_log: the header and the list of saved crash logs.
 */
public abstract class ActivityCrashLogBinding extends ViewDataBinding {

    @NonNull
    public final MyHeader header;

    /**
     * A plain RecyclerView: nothing in this binding sets its layout manager or adapter, so the
     * code that uses the binding has to set both.
     */
    @NonNull
    public final RecyclerView rv;

    /**
     * Protected, so only a subclass builds it; the views are passed in already looked up, and none
     * is searched for here.
     */
    protected ActivityCrashLogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyHeader header
        , RecyclerView rv
    ) {
        // ViewDataBinding keeps the root view, which getRoot() returns, and uses the count to size
        // its tracking of observable variables.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.rv = rv;
    }

    @NonNull
    public static ActivityCrashLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is null, LayoutInflater ignores attachToRoot and the tree comes back detached,
        // with no parent layout params applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCrashLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityCrashLogBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_crash_log, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCrashLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCrashLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root element's layout params are not applied and the view
        // is returned unattached.
        return (ActivityCrashLogBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_crash_log, null, false, component);
    }

    /**
     * Uses the default component, which stays null until the app sets one.
     */
    public static ActivityCrashLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCrashLogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated activity_crash_log layout.
        return (ActivityCrashLogBinding) bind(component, view, R.layout.activity_crash_log);
    }
}
