/*
 * Declares final references to twenty-four views of the layout_rank layout and the static
 * factories that inflate it or attach a binding to an existing view. Many fields come in sets
 * numbered 1 to 3: ivTopN, linerRankN, and the tvTopN name, number and title TextViews. These sit
 * alongside container layouts and a MyRecycleView list from the app's base widget package. The
 * protected constructor stores each view once. The inflate and bind overloads route through
 * DataBindingUtil with R.layout.layout_rank and use the default DataBindingComponent when none is
 * given.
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
import com.renvelia.collage.base.widget.MyRecycleView;

public abstract class LayoutRankBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView ivDivider2;
    @NonNull
    public final ImageView ivDivider3;
    @NonNull
    public final ImageView ivRank1;
    @NonNull
    public final ImageView ivRank1Bg;
    @NonNull
    public final ImageView ivTop1;
    @NonNull
    public final ImageView ivTop2;
    @NonNull
    public final ImageView ivTop3;
    @NonNull
    public final RelativeLayout linerRank1;
    @NonNull
    public final RelativeLayout linerRank2;
    @NonNull
    public final RelativeLayout linerRank3;
    /**
     * Typed as the app's own MyRecycleView, so a subclass must pass that class and callers reach
     * its API without casting.
     */
    @NonNull
    public final MyRecycleView listRanks;
    @NonNull
    public final RelativeLayout reaAdvtar;
    @NonNull
    public final ImageView reaFireworks;
    @NonNull
    public final LinearLayout reaRankTop;
    @NonNull
    public final ImageView top2Bg;
    @NonNull
    public final TextView tvTop1Name;
    @NonNull
    public final TextView tvTop1Num;
    @NonNull
    public final TextView tvTop1NumTitle;
    @NonNull
    public final TextView tvTop2Name;
    @NonNull
    public final TextView tvTop2Num;
    @NonNull
    public final TextView tvTop2NumTitle;

    /**
     * Takes twenty-four views in alphabetical field order. The three tvTop3 parameters at the end
     * go to fields declared after this constructor. Passing two same-typed views in swapped slots
     * is still valid Java, so the order must follow the parameter names.
     */
    protected LayoutRankBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivDivider2, ImageView ivDivider3, ImageView ivRank1, ImageView ivRank1Bg, ImageView ivTop1, ImageView ivTop2, ImageView ivTop3, RelativeLayout linerRank1, RelativeLayout linerRank2, RelativeLayout linerRank3, MyRecycleView listRanks, RelativeLayout reaAdvtar, ImageView reaFireworks, LinearLayout reaRankTop, ImageView top2Bg, TextView tvTop1Name, TextView tvTop1Num, TextView tvTop1NumTitle, TextView tvTop2Name, TextView tvTop2Num, TextView tvTop2NumTitle, TextView tvTop3Name, TextView tvTop3Num, TextView tvTop3NumTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivDivider2 = ivDivider2;
        this.ivDivider3 = ivDivider3;
        this.ivRank1 = ivRank1;
        this.ivRank1Bg = ivRank1Bg;
        this.ivTop1 = ivTop1;
        this.ivTop2 = ivTop2;
        this.ivTop3 = ivTop3;
        this.linerRank1 = linerRank1;
        this.linerRank2 = linerRank2;
        this.linerRank3 = linerRank3;
        this.listRanks = listRanks;
        this.reaAdvtar = reaAdvtar;
        this.reaFireworks = reaFireworks;
        this.reaRankTop = reaRankTop;
        this.top2Bg = top2Bg;
        this.tvTop1Name = tvTop1Name;
        this.tvTop1Num = tvTop1Num;
        this.tvTop1NumTitle = tvTop1NumTitle;
        this.tvTop2Name = tvTop2Name;
        this.tvTop2Num = tvTop2Num;
        this.tvTop2NumTitle = tvTop2NumTitle;
        this.tvTop3Name = tvTop3Name;
        this.tvTop3Num = tvTop3Num;
        this.tvTop3NumTitle = tvTop3NumTitle;
    }

    @NonNull
    public final TextView tvTop3Name;
    @NonNull
    public final TextView tvTop3Num;
    @NonNull
    public final TextView tvTop3NumTitle;

    @NonNull
    public static LayoutRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any binding adapters come from whatever
        // DataBindingUtil.setDefaultComponent last installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params for the inflated view; with
        // true, the view is also added to root.
        return (LayoutRankBinding) DataBindingUtil.inflate(inflater, R.layout.layout_rank, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout root's layout_* attributes are not applied and
        // the view is not attached.
        return (LayoutRankBinding) DataBindingUtil.inflate(inflater, R.layout.layout_rank, null, false, bindingComponent);
    }

    public static LayoutRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutRankBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Finds the binding class for an existing view through R.layout.layout_rank; the cast
        // assumes the view came from that layout.
        return (LayoutRankBinding) bind(bindingComponent, view, R.layout.layout_rank);
    }
}
