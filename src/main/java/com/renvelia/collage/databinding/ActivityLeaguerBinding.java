/*
 * Declares typed view references and a view-model slot for the leaguer screen's layout, plus
 * static entry points that inflate or bind that layout. inflate and bind hand the work to
 * DataBindingUtil with R.layout.activity_leaguer and cast the result to this type. A subclass
 * constructor supplies every view reference, and the final fields never change afterwards. The
 * view model is stored through the abstract setLeaguerViewModel and read back through
 * getLeaguerViewModel.
 */
package com.renvelia.collage.databinding;

import android.databinding.Bindable;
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
import com.renvelia.collage.business.user.vipcenter.LeaguerViewModel;
import com.renvelia.collage.widget.CommonRecycleGridView;
import com.renvelia.collage.widget.MyGridView;
import com.renvelia.collage.widget.MyHeader;
import com.renvelia.collage.widget.MyScrollView;
import com.renvelia.collage.widget.ReginInfoSwitcher;
import com.renvelia.collage.widget.we.RecyclerCoverFlow;

public abstract class ActivityLeaguerBinding extends ViewDataBinding {

    /**
     * Written by subclasses and read by getLeaguerViewModel. It stays null until a subclass
     * assigns it.
     */
    @Bindable
    protected LeaguerViewModel mLeaguerViewModel;


    @NonNull
    public final TextView alert;

    @NonNull
    public final RecyclerCoverFlow dkTop;

    @NonNull
    public final MyGridView gvMenu;

    @NonNull
    public final CommonRecycleGridView gvVideos;

    @NonNull
    public final MyHeader header;

    @NonNull
    public final ImageView ivHeaderLevel;

    @NonNull
    public final ImageView ivUser;

    @NonNull
    public final ImageView ivUserLevel;

    @NonNull
    public final LinearLayout linerLeaguer;

    @NonNull
    public final MyRecycleView listUplevels;

    /**
     * In the shown subclass this is also the layout root, taken from slot 0.
     */
    @NonNull
    public final MyScrollView myScrollView;

    @NonNull
    public final ReginInfoSwitcher reginConatiner;

    @NonNull
    public final TextView tvHeaderName;

    @NonNull
    public final TextView tvHeaderTitle;

    @NonNull
    public final TextView tvMonthIncome;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvUpgrade;

    @NonNull
    public final TextView upgradeTitle;

    /**
     * Parameters follow the field order, so callers must pass each view in its position. Swapping
     * two TextView arguments would still compile but wire the wrong views. localFieldCount goes to
     * the superclass as the number of observable fields to track.
     */
    protected ActivityLeaguerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView alert
        , RecyclerCoverFlow dkTop
        , MyGridView gvMenu
        , CommonRecycleGridView gvVideos
        , MyHeader header
        , ImageView ivHeaderLevel
        , ImageView ivUser
        , ImageView ivUserLevel
        , LinearLayout linerLeaguer
        , MyRecycleView listUplevels
        , MyScrollView myScrollView
        , ReginInfoSwitcher reginConatiner
        , TextView tvHeaderName
        , TextView tvHeaderTitle
        , TextView tvMonthIncome
        , TextView tvName
        , TextView tvUpgrade
        , TextView upgradeTitle
    ) {
        // The superclass call must come first. Each final field is then assigned once from its
        // matching parameter.
        super(bindingComponent, root, localFieldCount);
        this.alert = alert;
        this.dkTop = dkTop;
        this.gvMenu = gvMenu;
        this.gvVideos = gvVideos;
        this.header = header;
        this.ivHeaderLevel = ivHeaderLevel;
        this.ivUser = ivUser;
        this.ivUserLevel = ivUserLevel;
        this.linerLeaguer = linerLeaguer;
        this.listUplevels = listUplevels;
        this.myScrollView = myScrollView;
        this.reginConatiner = reginConatiner;
        this.tvHeaderName = tvHeaderName;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvMonthIncome = tvMonthIncome;
        this.tvName = tvName;
        this.tvUpgrade = tvUpgrade;
        this.upgradeTitle = upgradeTitle;
    }

    /**
     * Abstract so the concrete binding decides how the value is kept. In the shown subclass,
     * setVariable routes variable id 2 here.
     */
    public abstract void setLeaguerViewModel(@Nullable LeaguerViewModel leaguerViewModel);

    @Nullable
    public LeaguerViewModel getLeaguerViewModel() {
        return mLeaguerViewModel;
    }

    @NonNull
    public static ActivityLeaguerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLeaguerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root. The cast assumes
        // activity_leaguer produces this binding type.
        return (ActivityLeaguerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_leaguer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLeaguerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLeaguerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned root is attached nowhere and gets no
        // layout params from a parent.
        return (ActivityLeaguerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_leaguer, null, false, bindingComponent);
    }
    public static ActivityLeaguerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLeaguerBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from activity_leaguer instead of inflating a new one.
        return (ActivityLeaguerBinding)bind(bindingComponent, view, R.layout.activity_leaguer);
    }
}
