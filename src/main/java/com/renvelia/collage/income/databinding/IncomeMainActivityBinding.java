/*
 * Gives typed access to the four views of income_main_activity, plus factories that inflate the
 * layout or bind an existing root through DataBindingUtil.
 */
package com.renvelia.collage.income.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renvelia.collage.income.R;
import com.renvelia.collage.widget.MyTabLayout;

/**
 * Binding for income_main_activity (IncomeActivity): title bar, platform tabs and their pager. The
 * activity also reaches iv_back, my_tab and rl_title_bar by id.
 */
public abstract class IncomeMainActivityBinding extends ViewDataBinding {

    /**
     * The four view fields are set once by the constructor and never reassigned.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final MyTabLayout myTab;

    @NonNull
    public final RelativeLayout rlTitleBar;

    @NonNull
    public final ViewPager viewpager;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, and the four views are stored as
     * given.
     */
    protected IncomeMainActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , MyTabLayout myTab
        , RelativeLayout rlTitleBar
        , ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.myTab = myTab;
        this.rlTitleBar = rlTitleBar;
        this.viewpager = viewpager;
    }

    /**
     * Uses the default DataBindingComponent. The cast in the full overload works because the
     * income mapper returns IncomeMainActivityBindingImpl for this layout when the root tag is
     * "layout/income_main_activity_0"; a wrong tag throws there.
     */
    @NonNull
    public static IncomeMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true and a non-null root, the inflated views are added to root, as
     * LayoutInflater does.
     */
    @NonNull
    public static IncomeMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (IncomeMainActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.income_main_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncomeMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the binding's root
     * to a view tree itself.
     */
    @NonNull
    public static IncomeMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (IncomeMainActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.income_main_activity, null, false, bindingComponent);
    }

    public static IncomeMainActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncomeMainActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated income_main_activity layout.
        return (IncomeMainActivityBinding)bind(bindingComponent, view, R.layout.income_main_activity);
    }
}
