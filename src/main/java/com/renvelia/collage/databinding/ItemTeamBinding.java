/*
 * Declares typed, final references to the twelve id-bearing views of the item_team layout, plus
 * the static factories that create or attach a binding for it. A subclass passes each view to the
 * protected constructor, which stores it once. The inflate overloads go through DataBindingUtil
 * with R.layout.item_team, and the bind overloads wrap a view that was already inflated from that
 * layout. Overloads without a DataBindingComponent fill in DataBindingUtil.getDefaultComponent().
 */
package com.renvelia.collage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.DashLineView;

public abstract class ItemTeamBinding extends ViewDataBinding {

    // views
    @NonNull
    public final DashLineView dividerDash;
    @NonNull
    public final ImageView ivUser;
    @NonNull
    public final LinearLayout linerName;
    @NonNull
    public final RelativeLayout reaBaseInfo;
    @NonNull
    public final RelativeLayout reaInfo;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvCall;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPraise;
    @NonNull
    public final TextView tvSign;

    /**
     * Parameters run in alphabetical field order, not layout order, so a subclass must match views
     * by name. Swapping two TextView arguments is still valid Java and would silently bind the
     * wrong views. localFieldCount goes to ViewDataBinding as the number of observable fields it
     * will track.
     */
    protected ItemTeamBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, DashLineView dividerDash, ImageView ivUser, LinearLayout linerName, RelativeLayout reaBaseInfo, RelativeLayout reaInfo, TextView tvAccount, TextView tvCall, TextView tvName, TextView tvPraise, TextView tvSign, TextView tvTime, TextView tvWx) {
        super(bindingComponent, root, localFieldCount);
        this.dividerDash = dividerDash;
        this.ivUser = ivUser;
        this.linerName = linerName;
        this.reaBaseInfo = reaBaseInfo;
        this.reaInfo = reaInfo;
        this.tvAccount = tvAccount;
        this.tvCall = tvCall;
        this.tvName = tvName;
        this.tvPraise = tvPraise;
        this.tvSign = tvSign;
        this.tvTime = tvTime;
        this.tvWx = tvWx;
    }

    /**
     * Declared after the constructor, yet still assigned there exactly once, as Java requires for
     * final fields.
     */
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvWx;

    @NonNull
    public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params for the inflated view; with
        // true, the view is also added to root.
        return (ItemTeamBinding) DataBindingUtil.inflate(inflater, R.layout.item_team, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout_* attributes on the layout's root element are not
        // applied and the view is not attached anywhere.
        return (ItemTeamBinding) DataBindingUtil.inflate(inflater, R.layout.item_team, null, false, bindingComponent);
    }

    public static ItemTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTeamBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Looks up the binding class through the layout id for an existing view; the cast assumes
        // the view came from item_team.
        return (ItemTeamBinding) bind(bindingComponent, view, R.layout.item_team);
    }
}
