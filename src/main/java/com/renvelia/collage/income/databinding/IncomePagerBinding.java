/*
 * Declares typed references to the eleven id-bearing views of the income_pager layout, plus the
 * static factories that produce them. The inflate overloads inflate R.layout.income_pager through
 * DataBindingUtil, and bind attaches to a view already inflated from it; each casts its result to
 * this type. Overloads without a DataBindingComponent pass the default one. Fields are final and
 * set once in the constructor, which a concrete subclass calls with views taken from the inflated
 * tree.
 */
package com.renvelia.collage.income.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.renvelia.collage.income.R;
import com.renvelia.collage.widget.MyBarChart;

/**
 * Binding for income_pager (IncomePager), which reaches its views by id.
 */
public abstract class IncomePagerBinding extends ViewDataBinding {

    @NonNull
    public final MyBarChart incomeChart;

    @NonNull
    public final RecyclerView incomeRule;

    @NonNull
    public final TextView monthIncome;

    @NonNull
    public final RecyclerView monthView;

    @NonNull
    public final NestedScrollView myScrollView;

    @NonNull
    public final RecyclerView platformView;

    /**
     * Typed only as View, so widget-specific methods need a cast.
     */
    @NonNull
    public final View statusView;

    @NonNull
    public final TextView tvIncome;

    @NonNull
    public final TextView tvIncomeMonth;

    @NonNull
    public final TextView tvIncomeTitle;

    @NonNull
    public final Spinner typeSpinner;

    /**
     * Parameters come in field order, which is the order the subclass passes them. Swapping two of
     * the same type, such as the RecyclerViews, still compiles but points a field at the wrong
     * view.
     */
    protected IncomePagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , MyBarChart incomeChart
        , RecyclerView incomeRule
        , TextView monthIncome
        , RecyclerView monthView
        , NestedScrollView myScrollView
        , RecyclerView platformView
        , View statusView
        , TextView tvIncome
        , TextView tvIncomeMonth
        , TextView tvIncomeTitle
        , Spinner typeSpinner) {
        // _localFieldCount sizes the parent's table of observed fields; the income pager subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.incomeChart = incomeChart;
        this.incomeRule = incomeRule;
        this.monthIncome = monthIncome;
        this.monthView = monthView;
        this.myScrollView = myScrollView;
        this.platformView = platformView;
        this.statusView = statusView;
        this.tvIncome = tvIncome;
        this.tvIncomeMonth = tvIncomeMonth;
        this.tvIncomeTitle = tvIncomeTitle;
        this.typeSpinner = typeSpinner;
    }

    @NonNull
    public static IncomePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncomePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only because the binding created for income_pager extends this class.
        // With attachToRoot true, the inflated tree is added to root, which must then be non-null.
        return (IncomePagerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.income_pager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncomePagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncomePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout parameters are not resolved against a parent, and the
        // caller must add the view itself.
        return (IncomePagerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.income_pager, null, false, bindingComponent);
    }

    public static IncomePagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncomePagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated income_pager layout.
        return (IncomePagerBinding)bind(bindingComponent, view, R.layout.income_pager);
    }
}
