/*
 * Declares the typed view fields of the activity_upgrade layout and the static ways to get them:
 * inflate builds the layout through DataBindingUtil, and bind wraps a view already inflated from
 * it. The overloads without a DataBindingComponent pass DataBindingUtil's default and delegate to
 * the overloads that take one. Every field is final and set once in the constructor, which the
 * generated subclass calls with views found by id.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import com.renvelia.collage.base.widget.ExpandLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.base.widget.MyEditText;

/**
 * Views of activity_upgrade: invite code input, the inviter card that expands after a lookup, and
 * the upgrade button.
 */
public abstract class ActivityUpgradeBinding extends ViewDataBinding {

    /**
     * Fields are public and final, so callers read views straight off the binding and none can be
     * swapped after construction.
     */
    @NonNull
    public final CheckBox cbProtocol;

    @NonNull
    public final MyEditText etMcode;

    @NonNull
    public final ImageView ivInviter;

    @NonNull
    public final ImageView ivShadow;

    @NonNull
    public final RelativeLayout reaHeader;

    /**
     * Typed as the app's ExpandLayout rather than a plain layout, so callers can reach that
     * widget's own methods without a cast.
     */
    @NonNull
    public final ExpandLayout reaInviter;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final TextView tvInviterName;

    @NonNull
    public final TextView tvMCode;

    @NonNull
    public final TextView tvUpgrade;

    @NonNull
    public final TextView tvUserAgreement;

    /**
     * Parameters follow the field order. The subclass passes each view cast from its mapped slot,
     * so reordering here means reordering that call too.
     */
    protected ActivityUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbProtocol
        , MyEditText etMcode
        , ImageView ivInviter
        , ImageView ivShadow
        , RelativeLayout reaHeader
        , ExpandLayout reaInviter
        , TextView tvCreateTime
        , TextView tvHeader
        , TextView tvInviterName
        , TextView tvMCode
        , TextView tvUpgrade
        , TextView tvUserAgreement
    ) {
        // _localFieldCount is the number of observable fields the base class tracks; the
        // activity_upgrade subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbProtocol = cbProtocol;
        this.etMcode = etMcode;
        this.ivInviter = ivInviter;
        this.ivShadow = ivShadow;
        this.reaHeader = reaHeader;
        this.reaInviter = reaInviter;
        this.tvCreateTime = tvCreateTime;
        this.tvHeader = tvHeader;
        this.tvInviterName = tvInviterName;
        this.tvMCode = tvMCode;
        this.tvUpgrade = tvUpgrade;
        this.tvUserAgreement = tvUserAgreement;
    }

    @NonNull
    public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component. With attachToRoot false, root only supplies
        // layout params, and the returned binding's view is left detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates the layout and builds the binding for
        // R.layout.activity_upgrade; the cast relies on that binding extending this class.
        return (ActivityUpgradeBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_upgrade, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves like passing a null parent with attachToRoot false, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root element's layout params are not applied and the view
        // is returned unattached.
        return (ActivityUpgradeBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_upgrade, null, false, component);
    }

    public static ActivityUpgradeBinding bind(@NonNull View view) {
        // Delegates with the default component, so the two-argument form does all the work for
        // both overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpgradeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated activity_upgrade layout.
        return (ActivityUpgradeBinding) bind(component, view, R.layout.activity_upgrade);
    }
}
