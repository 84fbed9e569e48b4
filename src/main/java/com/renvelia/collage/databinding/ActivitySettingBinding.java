/*
 * Exposes the rows, switch and buttons of activity_setting as final typed fields so that settings
 * code can read and wire them without lookups by id. Instances come from inflating the layout or
 * from binding one of its root views. Every overload fills in a default parent or component and
 * hands R.layout.activity_setting to DataBindingUtil.inflate or ViewDataBinding.bind. The returned
 * object is cast to this abstract class.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.MyHeader;

/**
 * Views of activity_setting: the settings rows, the preview switch and the log-out button.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final MyHeader header;

    @NonNull
    public final LinearLayout llSettingFeedback;

    @NonNull
    public final LinearLayout llSettingPermission;

    @NonNull
    public final Switch previewSwitch;

    @NonNull
    public final RelativeLayout rlCacheContainer;

    @NonNull
    public final TextView tvCacheSize;

    @NonNull
    public final TextView tvLoginOut;

    /**
     * Arguments are matched by position. The two LinearLayouts (feedback, then permission) and the
     * two TextViews (cache size, then log-out) share types, so a swapped pair compiles yet binds
     * the wrong rows.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyHeader header
        , LinearLayout llSettingFeedback
        , LinearLayout llSettingPermission
        , Switch previewSwitch
        , RelativeLayout rlCacheContainer
        , TextView tvCacheSize
        , TextView tvLoginOut
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.llSettingFeedback = llSettingFeedback;
        this.llSettingPermission = llSettingPermission;
        this.previewSwitch = previewSwitch;
        this.rlCacheContainer = rlCacheContainer;
        this.tvCacheSize = tvCacheSize;
        this.tvLoginOut = tvLoginOut;
    }

    /**
     * Forwards with the default component, which is null if DataBindingUtil.setDefaultComponent
     * was never called.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the views are added to root, but the binding's getRoot() is still
     * the layout's top view. When it is false, a non-null root only supplies layout params.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivitySettingBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root element's layout params are not applied and the view
        // is returned unattached.
        return (ActivitySettingBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_setting, null, false, component);
    }

    /**
     * For a view already inflated from activity_setting; uses the default component.
     */
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated activity_setting layout.
        return (ActivitySettingBinding) bind(component, view, R.layout.activity_setting);
    }
}
