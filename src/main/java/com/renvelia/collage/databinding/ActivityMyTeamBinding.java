/*
 * Exposes the views of the activity_my_team layout as public final fields, and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * inflate and bind overload ends in DataBindingUtil with the same layout resource. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), so a caller never has to supply
 * one. The class is abstract, and the cast in each factory relies on DataBindingUtil returning a
 * concrete subclass registered for this layout id.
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

import com.renvelia.collage.base.widget.MyRecycleView;
import com.renvelia.collage.base.widget.PieChart;
import com.renvelia.collage.widget.MyHeader;

/**
 * Holds one reference per bound view. The fields are final, so a binding object never switches to
 * a different view after construction.
 */
public abstract class ActivityMyTeamBinding extends ViewDataBinding {

    @NonNull
    public final PieChart chart;
    @NonNull
    public final MyHeader header;
    @NonNull
    public final View headerDivider;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final LinearLayout linerDirectly;
    @NonNull
    public final LinearLayout linerHeader;
    @NonNull
    public final LinearLayout linerUnDirectly;
    @NonNull
    public final MyRecycleView myTeam;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvDirectly;
    @NonNull
    public final TextView tvHeaders;
    @NonNull
    public final TextView tvMarkDirect;
    @NonNull
    public final TextView tvMarkHeader;
    @NonNull
    public final TextView tvMarkUndirect;
    @NonNull
    public final TextView tvSet;
    @NonNull
    public final TextView tvUnDirectly;
    @NonNull
    public final View vider;

    /**
     * The view parameters must arrive in exactly this order because the subclass passes them by
     * position from its bindings array. Several share a type (seven TextViews, three
     * LinearLayouts, two plain Views), so swapping two of them would still compile but wire the
     * wrong view to a field.
     */
    protected ActivityMyTeamBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                    PieChart chart, MyHeader header, View headerDivider,
                                    ImageView ivBanner, LinearLayout linerDirectly, LinearLayout linerHeader,
                                    LinearLayout linerUnDirectly, MyRecycleView myTeam, TextView tvCount,
                                    TextView tvDirectly, TextView tvHeaders, TextView tvMarkDirect,
                                    TextView tvMarkHeader, TextView tvMarkUndirect, TextView tvSet,
                                    TextView tvUnDirectly, View vider) {
        // Java requires the ViewDataBinding constructor to run before any field here is assigned;
        // it receives the component, root view and observed-field count.
        super(bindingComponent, root, localFieldCount);
        this.chart = chart;
        this.header = header;
        this.headerDivider = headerDivider;
        this.ivBanner = ivBanner;
        this.linerDirectly = linerDirectly;
        this.linerHeader = linerHeader;
        this.linerUnDirectly = linerUnDirectly;
        this.myTeam = myTeam;
        this.tvCount = tvCount;
        this.tvDirectly = tvDirectly;
        this.tvHeaders = tvHeaders;
        this.tvMarkDirect = tvMarkDirect;
        this.tvMarkHeader = tvMarkHeader;
        this.tvMarkUndirect = tvMarkUndirect;
        this.tvSet = tvSet;
        this.tvUnDirectly = tvUnDirectly;
        this.vider = vider;
    }

    @NonNull
    public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated tree is also added to root;
        // with attachToRoot false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates the layout and builds the binding registered for
        // R.layout.activity_my_team, so the cast holds only while that layout maps to a subclass
        // of this type.
        return (ActivityMyTeamBinding) DataBindingUtil.<ActivityMyTeamBinding>inflate(inflater, com.renvelia.collage.R.layout.activity_my_team, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers that need no parent, such as an Activity calling
        // setContentView(binding.getRoot()).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and attachToRoot false, so the returned root view is detached and
        // gets no layout params from a parent; the caller must add it somewhere.
        return (ActivityMyTeamBinding)DataBindingUtil.<ActivityMyTeamBinding>inflate(inflater, com.renvelia.collage.R.layout.activity_my_team, null, false, component);
    }

    /**
     * Attaches to an existing view instead of inflating one; the view is expected to be the root
     * of activity_my_team.
     */
    public static ActivityMyTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as parameter.
     */
    public static ActivityMyTeamBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Delegates to ViewDataBinding.bind, which builds the binding for this layout id from the
        // given view; the component may be null.
        return (ActivityMyTeamBinding)bind(component, view, com.renvelia.collage.R.layout.activity_my_team);
    }
}
