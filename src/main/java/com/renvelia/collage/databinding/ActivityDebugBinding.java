/*
 * Exposes the views of activity_debug as final fields and builds the binding either by inflating
 * the layout or by binding a tree that already exists. Each overload without a component hands
 * DataBindingUtil.getDefaultComponent() on, and each path ends in a call keyed by
 * R.layout.activity_debug.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.renvelia.collage.R;

/**
 * Views of activity_debug: server address, push token and the two debug entry buttons.
 */
public abstract class ActivityDebugBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonTaobaoEntry;

    @NonNull
    public final Button buttonWebView;

    /**
     * Keeps its own editable text; reading the token means calling getText() on this field when it
     * is needed, since the binding stores no copy of it.
     */
    @NonNull
    public final EditText etToken;

    @NonNull
    public final TextView tvServerType;

    /**
     * Takes the four views in the same order as the fields; a caller that passes them in another
     * order would type-check for the two Buttons and silently swap them.
     */
    protected ActivityDebugBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonTaobaoEntry
        , Button buttonWebView
        , EditText etToken
        , TextView tvServerType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonTaobaoEntry = buttonTaobaoEntry;
        this.buttonWebView = buttonWebView;
        this.etToken = etToken;
        this.tvServerType = tvServerType;
    }

    @NonNull
    public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so this overload and the four-argument one return
        // the same kind of binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true and root is non-null, the inflated tree becomes a child of
        // root; otherwise root, if given, only supplies layout params.
        return (ActivityDebugBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_debug, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root element's layout params are not applied and the view
        // is returned unattached.
        return (ActivityDebugBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_debug, null, false, component);
    }

    /**
     * Reuses a tree that is already inflated, such as the activity's content view, rather than
     * creating new views.
     */
    public static ActivityDebugBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDebugBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated activity_debug layout.
        return (ActivityDebugBinding) bind(component, view, R.layout.activity_debug);
    }
}
