/*
 * Abstract binding for fragment_mine, with one public final field for each of its 27 views that
 * have ids. These include three MyGridView menus, a RecyclerView, a BannerNew, a
 * SwipeRefreshLayout and a custom ActiveWaveView, along with plain text, image and container
 * views. FragmentMineBindingImpl supplies the views in constructor order after mapping the
 * inflated tree. The inflate overloads inflate R.layout.fragment_mine through DataBindingUtil and
 * cast the result. The bind overloads wrap an existing root. Each overload without a
 * DataBindingComponent fills in DataBindingUtil.getDefaultComponent().
 */
package com.renvelia.collage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ms.banner.BannerNew;
import com.renvelia.collage.R;
import com.renvelia.collage.widget.ActiveWaveView;
import com.renvelia.collage.widget.MyGridView;

/**
 * Binding for fragment_mine (MineFragment).
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

    /**
     * ActiveWaveView, MyGridView and BannerNew come from the project or a library. The binding
     * only stores references and calls nothing on them.
     */
    @NonNull
    public final ActiveWaveView activeLevel;

    @NonNull
    public final TextView btTx;

    /**
     * The three grids are separate MyGridView instances, and each has its own LinearLayout field
     * (llGv1Container to llGv3Container) and TextView field (tvTitle1 to tvTitle3).
     */
    @NonNull
    public final MyGridView gvMenu1;

    @NonNull
    public final MyGridView gvMenu2;

    @NonNull
    public final MyGridView gvMenu3;

    /**
     * Declared as RecyclerView; the binding itself gives it no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView incomeView;

    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final ImageView ivMsg;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final ImageView ivTask;

    @NonNull
    public final ImageView ivUser;

    @NonNull
    public final LinearLayout llGv1Container;

    @NonNull
    public final LinearLayout llGv2Container;

    @NonNull
    public final LinearLayout llGv3Container;

    @NonNull
    public final BannerNew personBanner;

    @NonNull
    public final RelativeLayout reaActive;

    /**
     * The SwipeRefreshLayout reference lets callers react to pull-to-refresh; nothing in this
     * class attaches listeners to it.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlUserInfoContainer;

    /**
     * The text views from here to tvYuE are all plain TextView, so they can be set with setText
     * directly.
     */
    @NonNull
    public final TextView tvMCode;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitle3;

    @NonNull
    public final TextView tvUnread;

    @NonNull
    public final TextView tvWithdraw;

    @NonNull
    public final TextView tvYuE;

    /**
     * Plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewTop;

    /**
     * The 27 view parameters arrive positionally from bindings[1] to bindings[27] in the subclass.
     * For example, tvYuE gets bindings[26] and viewTop gets bindings[27]. Adding or moving a
     * parameter means changing the subclass casts and its id table in step.
     */
    protected FragmentMineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ActiveWaveView activeLevel
        , TextView btTx
        , MyGridView gvMenu1
        , MyGridView gvMenu2
        , MyGridView gvMenu3
        , RecyclerView incomeView
        , ImageView ivCopy
        , ImageView ivMsg
        , ImageView ivSetting
        , ImageView ivTask
        , ImageView ivUser
        , LinearLayout llGv1Container
        , LinearLayout llGv2Container
        , LinearLayout llGv3Container
        , BannerNew personBanner
        , RelativeLayout reaActive
        , SwipeRefreshLayout refreshLayout
        , RelativeLayout rlUserInfoContainer
        , TextView tvMCode
        , TextView tvName
        , TextView tvTitle1
        , TextView tvTitle2
        , TextView tvTitle3
        , TextView tvUnread
        , TextView tvWithdraw
        , TextView tvYuE
        , View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeLevel = activeLevel;
        this.btTx = btTx;
        this.gvMenu1 = gvMenu1;
        this.gvMenu2 = gvMenu2;
        this.gvMenu3 = gvMenu3;
        this.incomeView = incomeView;
        this.ivCopy = ivCopy;
        this.ivMsg = ivMsg;
        this.ivSetting = ivSetting;
        this.ivTask = ivTask;
        this.ivUser = ivUser;
        this.llGv1Container = llGv1Container;
        this.llGv2Container = llGv2Container;
        this.llGv3Container = llGv3Container;
        this.personBanner = personBanner;
        this.reaActive = reaActive;
        this.refreshLayout = refreshLayout;
        this.rlUserInfoContainer = rlUserInfoContainer;
        this.tvMCode = tvMCode;
        this.tvName = tvName;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvUnread = tvUnread;
        this.tvWithdraw = tvWithdraw;
        this.tvYuE = tvYuE;
        this.viewTop = viewTop;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The root and attachToRoot arguments follow LayoutInflater rules: with false, root only
        // supplies layout params and the view is not added to it. The cast holds because
        // DataBindingUtil creates the binding for this layout id.
        return (FragmentMineBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false mean the returned root is detached, and the caller has to add it
        // to a container.
        return (FragmentMineBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_mine, null, false, bindingComponent);
    }

    public static FragmentMineBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated fragment_mine layout.
        return (FragmentMineBinding)bind(bindingComponent, view, R.layout.fragment_mine);
    }
}
