/*
 * Abstract typed binding for the goods_activity_detail_new layout. It holds final references to
 * nineteen views, including the recycler view, the header, the refresh layout, a
 * ReginInfoSwitcher, four title text views and the text views along the bottom. The constructor
 * takes all nineteen as positional arguments in the same order as the fields, so a subclass must
 * pass them in that order. Its static inflate and bind overloads route through DataBindingUtil or
 * ViewDataBinding.bind with this layout's id, using the default component when none is given.
 */
package com.renvelia.collage.goods.databinding;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.MyHeader;
import com.renvelia.collage.widget.ReginInfoSwitcher;

public abstract class GoodsActivityDetailNewBinding extends ViewDataBinding {
    @NonNull

    public final CommonRecyclerView goodsDetailRecyclerView;
    @NonNull

    public final MyHeader header;
    @NonNull

    public final View includeLoadError;
    @NonNull

    public final ImageView ivBack;
    @NonNull

    public final ImageView ivTop;
    @NonNull

    public final LinearLayout linerBottom;
    @NonNull

    public final RelativeLayout reaChildHeader;
    @NonNull

    public final RelativeLayout reaHeader;
    @NonNull

    public final SmartRefreshLayout refreshLayout;
    @NonNull

    public final ReginInfoSwitcher reginConatiner;
    @NonNull

    public final ImageView rightIv;
    @NonNull

    public final TextView title0;
    @NonNull

    public final TextView title1;
    @NonNull

    public final TextView title2;
    @NonNull

    public final TextView title3;
    @NonNull

    public final TextView tvCollect;
    @NonNull

    public final TextView tvFree;
    @NonNull

    public final TextView tvHome;
    @NonNull

    public final TextView tvShare;
    /**
     * The parameters follow the same order as the fields. Two arguments of the same type swapped
     * by a subclass would still compile, but would bind the wrong views.
     */
    protected GoodsActivityDetailNewBinding(DataBindingComponent _bindingComponent, View _root,
                                            int _localFieldCount, CommonRecyclerView goodsDetailRecyclerView, MyHeader header, View includeLoadError, ImageView ivBack, ImageView ivTop, LinearLayout linerBottom, RelativeLayout reaChildHeader, RelativeLayout reaHeader, SmartRefreshLayout refreshLayout, ReginInfoSwitcher reginConatiner, ImageView rightIv, TextView title0, TextView title1, TextView title2, TextView title3, TextView tvCollect, TextView tvFree, TextView tvHome, TextView tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsDetailRecyclerView = goodsDetailRecyclerView;
        this.header = header;
        this.includeLoadError = includeLoadError;
        this.ivBack = ivBack;
        this.ivTop = ivTop;
        this.linerBottom = linerBottom;
        this.reaChildHeader = reaChildHeader;
        this.reaHeader = reaHeader;
        this.refreshLayout = refreshLayout;
        this.reginConatiner = reginConatiner;
        this.rightIv = rightIv;
        this.title0 = title0;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.tvCollect = tvCollect;
        this.tvFree = tvFree;
        this.tvHome = tvHome;
        this.tvShare = tvShare;
    }

    /**
     * Uses DataBindingUtil's default component.
     */
    @NonNull
    public static GoodsActivityDetailNewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodsActivityDetailNewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the framework builds the binding class generated for
        // goods_activity_detail_new.
        return (GoodsActivityDetailNewBinding)DataBindingUtil.<GoodsActivityDetailNewBinding>inflate(inflater, R.layout.goods_activity_detail_new,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached, with no parent.
     */
    @NonNull
    public static GoodsActivityDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodsActivityDetailNewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable DataBindingComponent bindingComponent) {
        // A null root with attachToRoot false means the caller must attach the returned root
        // itself.
        return (GoodsActivityDetailNewBinding)DataBindingUtil.<GoodsActivityDetailNewBinding>inflate(inflater, R.layout.goods_activity_detail_new,
                null, false, bindingComponent);
    }

    /**
     * For a view already inflated from this layout, uses the default component.
     */
    public static GoodsActivityDetailNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsActivityDetailNewBinding bind(@NonNull View view,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // The layout id lets bind check that the view was inflated from goods_activity_detail_new.
        return (GoodsActivityDetailNewBinding)bind(bindingComponent, view, R.layout.goods_activity_detail_new);
    }
}
