/*
 * Gives typed access to the views of goods_superior_goods_recommend: a refreshable list with a
 * header and a load-error view, and an app bar holding a hot-activity section and a star section.
 * Each section has its own container, recycler and text views. The static inflate and bind methods
 * pass that layout id to DataBindingUtil and cast the result, and a subclass supplies all fifteen
 * views through the protected constructor. No binding variables are declared.
 */
package com.renvelia.collage.goods.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.MyHeader;

public abstract class GoodsSuperiorGoodsRecommendBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final MyHeader header;
    /**
     * Typed only as View, so callers must cast it for anything more specific.
     */
    @NonNull
    public final View includeLoadError;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlHotActivityContainer;
    @NonNull
    public final RelativeLayout rlStarContainer;
    /**
     * rv, rvHotActivity and rvStar all share the type CommonRecyclerView and are passed in that
     * order, so a subclass that swaps two of them still compiles.
     */
    @NonNull
    public final CommonRecyclerView rv;
    @NonNull
    public final CommonRecyclerView rvHotActivity;
    @NonNull
    public final CommonRecyclerView rvStar;
    @NonNull
    public final TextView tvHotActivityMore;
    @NonNull
    public final TextView tvHotActivityTitle;
    /**
     * The three indicator TextViews are passed as center, left, right, which is alphabetical order
     * and not their left-to-right order.
     */
    @NonNull
    public final TextView tvStarIndicatorCenter;
    @NonNull
    public final TextView tvStarIndicatorLeft;
    @NonNull
    public final TextView tvStarIndicatorRight;
    @NonNull
    public final TextView tvStarTitle;
    /**
     * Parameters follow alphabetical field order. Many share a type (two RelativeLayouts, three
     * recyclers, five TextViews), so a mismatched order compiles but wires the wrong views.
     */
    protected GoodsSuperiorGoodsRecommendBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, MyHeader header, View includeLoadError, SmartRefreshLayout refreshLayout, RelativeLayout rlHotActivityContainer, RelativeLayout rlStarContainer, CommonRecyclerView rv, CommonRecyclerView rvHotActivity, CommonRecyclerView rvStar, TextView tvHotActivityMore, TextView tvHotActivityTitle, TextView tvStarIndicatorCenter, TextView tvStarIndicatorLeft, TextView tvStarIndicatorRight, TextView tvStarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.header = header;
        this.includeLoadError = includeLoadError;
        this.refreshLayout = refreshLayout;
        this.rlHotActivityContainer = rlHotActivityContainer;
        this.rlStarContainer = rlStarContainer;
        this.rv = rv;
        this.rvHotActivity = rvHotActivity;
        this.rvStar = rvStar;
        this.tvHotActivityMore = tvHotActivityMore;
        this.tvHotActivityTitle = tvHotActivityTitle;
        this.tvStarIndicatorCenter = tvStarIndicatorCenter;
        this.tvStarIndicatorLeft = tvStarIndicatorLeft;
        this.tvStarIndicatorRight = tvStarIndicatorRight;
        this.tvStarTitle = tvStarTitle;
    }
    @NonNull
    public static GoodsSuperiorGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, using the given or default component.
     */
    @NonNull
    public static GoodsSuperiorGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (GoodsSuperiorGoodsRecommendBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_superior_goods_recommend, null, false, bindingComponent);
    }
    @NonNull
    public static GoodsSuperiorGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent, its layout params apply, and attachToRoot decides whether the root is added
     * to it.
     */
    @NonNull
    public static GoodsSuperiorGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GoodsSuperiorGoodsRecommendBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_superior_goods_recommend, root, attachToRoot, bindingComponent);
    }
    public static GoodsSuperiorGoodsRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view inflated from goods_superior_goods_recommend. The layout id lets the base
     * class produce the matching binding.
     */
    public static GoodsSuperiorGoodsRecommendBinding bind(@NonNull View view,@Nullable DataBindingComponent bindingComponent) {
        return (GoodsSuperiorGoodsRecommendBinding)bind(bindingComponent, view, R.layout.goods_superior_goods_recommend);
    }
}
