/*
 * Ties the VIP centre screen to its activity_vipcenter views, including a line chart, tab and
 * radio widgets and a nested binding for the included rank layout. Creation goes through inflating
 * the layout or binding an existing root. Each overload ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.activity_vipcenter and casts to this abstract type. The
 * constructor links the rank child binding to this one, so the two are rebound together.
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
import com.renvelia.collage.base.widget.IconMenuGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.renvelia.collage.R;
import com.renvelia.collage.base.widget.MyRadioGroup;
import com.renvelia.collage.base.widget.MyTablayout;
import com.renvelia.collage.widget.MyHeader;
import com.renvelia.collage.widget.ReginInfoSwitcher;

/**
 * Views of activity_vipcenter. rank is the binding of the included layout_rank.
 */
public abstract class ActivityVipcenterBinding extends ViewDataBinding {

    @NonNull
    public final MyHeader header;

    @NonNull
    public final IconMenuGroup headerGroup;

    @NonNull
    public final ImageView ivUser;

    @NonNull
    public final ImageView ivUserLevel;

    @NonNull
    public final LineChart lineChart;

    /**
     * A child binding, not a view: the views of layout_rank are reached through its own fields,
     * and its top view is rank.getRoot().
     */
    @NonNull
    public final LayoutRankBinding rank;

    @NonNull
    public final ReginInfoSwitcher reginConatiner;

    @NonNull
    public final MyRadioGroup rgLine;

    @NonNull
    public final MyTablayout tabType;

    @NonNull
    public final TextView tvName;

    /**
     * Arguments are matched to fields by position. The two ImageViews ivUser and ivUserLevel share
     * a type, so swapping them compiles but shows the wrong images.
     */
    protected ActivityVipcenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyHeader header
        , IconMenuGroup headerGroup
        , ImageView ivUser
        , ImageView ivUserLevel
        , LineChart lineChart
        , LayoutRankBinding rank
        , ReginInfoSwitcher reginConatiner
        , MyRadioGroup rgLine
        , MyTablayout tabType
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.headerGroup = headerGroup;
        this.ivUser = ivUser;
        this.ivUserLevel = ivUserLevel;
        this.lineChart = lineChart;
        // Must be assigned before the setContainedBinding call below, which reads this field; in
        // the other order it would pass null and leave the child unlinked.
        this.rank = rank;
        // The included layout is a child binding: its rebinds run through this one.
        setContainedBinding(this.rank);
        this.reginConatiner = reginConatiner;
        this.rgLine = rgLine;
        this.tabType = tabType;
        this.tvName = tvName;
    }

    @NonNull
    public static ActivityVipcenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the views go into root, but getRoot() is still the layout's top view.
     * With false, root only supplies layout params.
     */
    @NonNull
    public static ActivityVipcenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityVipcenterBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_vipcenter, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVipcenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVipcenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root element's layout params are not applied and the view
        // is returned unattached.
        return (ActivityVipcenterBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_vipcenter, null, false, component);
    }

    /**
     * Wraps a view inflated from activity_vipcenter, using the default component.
     */
    public static ActivityVipcenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVipcenterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated activity_vipcenter layout.
        return (ActivityVipcenterBinding) bind(component, view, R.layout.activity_vipcenter);
    }
}
