/*
 * Declares the typed views of activity_upgrade_rate and the static entry points that produce them:
 * inflate creates the tree through DataBindingUtil, and bind wraps a tree that already exists.
 * Each overload without a component substitutes DataBindingUtil's default and calls the overload
 * that takes one, so behaviour is decided in the two full overloads.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.base.widget.MyRecycleView;
import com.renvelia.collage.widget.MyGridView;
import com.renvelia.collage.widget.MyHeader;
import com.renvelia.collage.widget.ReginInfoSwitcher;

/**
 * Views of activity_upgrade_rate: user info, the rate menu, the level-up conditions and the
 * upgrade button.
 */
public abstract class ActivityUpgradeRateBinding extends ViewDataBinding {

    /**
     * MyGridView, MyRecycleView and the other app widgets here are the exact types the subclass
     * casts its slots to.
     */
    @NonNull
    public final MyGridView gvMenu;

    @NonNull
    public final MyHeader header;

    @NonNull
    public final ImageView ivUser;

    @NonNull
    public final LinearLayout linerUpgrade;

    @NonNull
    public final MyRecycleView listUplevels;

    /**
     * Field names are the layout ids in camel case, so regin_conatiner becomes reginConatiner, and
     * renaming the id in the layout renames this field.
     */
    @NonNull
    public final ReginInfoSwitcher reginConatiner;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvUpgrade;

    /**
     * Parameters follow the field order. The subclass passes each view cast from its mapped slot,
     * so reordering here means reordering that call too.
     */
    protected ActivityUpgradeRateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyGridView gvMenu
        , MyHeader header
        , ImageView ivUser
        , LinearLayout linerUpgrade
        , MyRecycleView listUplevels
        , ReginInfoSwitcher reginConatiner
        , TextView tvName
        , TextView tvUpgrade
    ) {
        // Passes the observable field count through; the activity_upgrade_rate subclass uses 0, as
        // it watches nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.gvMenu = gvMenu;
        this.header = header;
        this.ivUser = ivUser;
        this.linerUpgrade = linerUpgrade;
        this.listUplevels = listUplevels;
        this.reginConatiner = reginConatiner;
        this.tvName = tvName;
        this.tvUpgrade = tvUpgrade;
    }

    @NonNull
    public static ActivityUpgradeRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false still applies the root element's layout params
        // from that parent, without adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpgradeRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil creates the result for R.layout.activity_upgrade_rate; the downcast
        // assumes that layout maps to a subclass of this class.
        return (ActivityUpgradeRateBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_upgrade_rate, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpgradeRateBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpgradeRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root element's layout params are not applied and the view
        // is returned unattached.
        return (ActivityUpgradeRateBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_upgrade_rate, null, false, component);
    }

    public static ActivityUpgradeRateBinding bind(@NonNull View view) {
        // The default component applies unless a caller passes its own through the two-argument
        // bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpgradeRateBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated activity_upgrade_rate layout.
        return (ActivityUpgradeRateBinding) bind(component, view, R.layout.activity_upgrade_rate);
    }
}
