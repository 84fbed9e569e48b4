/*
 * Shows a paged goods list for one place id. initParam reads the extras, initView sets up
 * analytics, the header, the refresh layout and an adapter that opens goods detail on tap, and
 * initData asks the view model for page 1. Results come back through the LiveData observed in
 * initViewObservable. Page 1 replaces the list only when it has data, later pages append, and an
 * empty later page lowers currentPage. A collect event on LiveEventBus rebinds every row whose
 * goods id matches. Refresh, load-more, an error-view tap and a role change all lead back to the
 * same view-model call.
 */
package com.renvelia.collage.goods.ui.common;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.goods.CollectEventBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.holder.goods.HolderGoodsOne;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.constant.HomeGoodsType;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.databinding.GoodsActivityCommonGoodsListBinding;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页商品列表界面，分页查询。
 **/
@Route(path = "/Goods/HomeGoodsListActivity")
public class HomeGoodsListActivity extends BaseActivityImpl<GoodsActivityCommonGoodsListBinding, HomeGoodsListViewModel> implements OnRefreshLoadMoreListener {

    /**
     * Intent extra keys that callers use to pass the place id, title, source type, business type
     * and goods type.
     */
    public static final String PARAMS_PLACEID = "params_placeid";
    public static final String PARAMS_TITLE = "params_title";
    public static final String PARAMS_FROM = "params_from";
    public static final String PARAMS_BUSINESS = "params_business";
    public static final String PARAMS_HOME_GOODS_TYPE = "params_goods_type";

    private CommonAdapter<GoodsBean> commonAdapter;

    /**
     * 页面标题
     */
    private String title;
    private String placeId;
    private int homeGoodsType;
    private String fromType;
    private String businessType;

    /**
     * The same list the adapter shows and item clicks index into; it starts with room for 60
     * items.
     */
    private List<GoodsBean> goodsItemBeanList = new ArrayList<>(60);


    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.goods_activity_common_goods_list;
    }

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        // With no intent all fields stay unset and the screen is closed with a retry message.
        if (intent == null) {
            finishAndRetry(HomeGoodsListActivity.this, "[placeId 不能为空]，请返回重试");
            return;
        }
        placeId = intent.getStringExtra(PARAMS_PLACEID);
        title = intent.getStringExtra(PARAMS_TITLE);
        fromType = intent.getStringExtra(PARAMS_FROM);
        businessType = intent.getStringExtra(PARAMS_BUSINESS);
        // Falls back to the recommend type when the extra is absent.
        homeGoodsType = intent.getIntExtra(PARAMS_HOME_GOODS_TYPE, HomeGoodsType.INSTANCE.getRecommendType());
    }

    @Override
    public void initView() {
        super.initView();
        AnalysisUtil.getInstance().send(getString(R.string.common_goods_list), FromTypeV2.INSTANCE.getTypeName(fromType));

        getBinding().header.setData(title, R.mipmap.arrow_back, "", 0, "", this);
        // Tying the header to the list lets a tap on the header centre scroll back to the top.
        getBinding().header.setRecyclerView(getBinding().recyclerView);
        getBinding().header.setEnableClickCenterScrollToTop(true);

        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);
        getBinding().refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
        getBinding().refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        commonAdapter = new CommonAdapter<GoodsBean>(context, goodsItemBeanList, R.layout.item_home_goods_one) {
            @Override
            protected void convert(BaseRecyclerHolder holder, GoodsBean data, int position, boolean isScrolling) {
                // Each bind hands the row holder and its bean to a new HolderGoodsOne, which fills
                // the row.
                new HolderGoodsOne(HomeGoodsListActivity.this.context, holder, data);
            }
        };

        commonAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // The position indexes the same list the adapter shows; source and business type
                // are passed on to the detail screen.
                RouterUtil.getInstance().toGoodsDetail(goodsItemBeanList.get(position), fromType, businessType);
            }
        });
        getBinding().recyclerView.setAdapter(commonAdapter);
        getBinding().recyclerView.setParam2(context, 0);
    }

    @Override
    public void initData() {
        super.initData();
        currentPage = 1;
        // Differs from refresh and load-more only in its two boolean flags.
        getViewModel().getRecommendGoodsList(homeGoodsType, currentPage, placeId, true, false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getRecommendGoodsList().observe(this, new Observer<GoodsListBean>() {
            @Override
            public void onChanged(@Nullable GoodsListBean result) {
                // An empty or failed page 1 keeps the rows already listed, so a refresh that
                // returns nothing does not blank the screen.
                if (currentPage == 1) {
                    if (result == null || result.getData() == null || NullUtil.isEmpty(result.getData().getList())) {
                        finishRefreshLoadMore(getBinding().refreshLayout, false);
                        if (goodsItemBeanList.size() == 0) {
                            EmptyViewUtil.getInstance().showNoDataView(getBinding().includeLoadError);
                        }
                        return;
                    }
                    // Clearing happens only after page 1 is known to hold data.
                    goodsItemBeanList.clear();
                } else {
                    // An empty later page marks the end of data and a failed one does not; both step
                    // currentPage back. A later load-more then asks for the same page again.
                    if (result == null || result.getData() == null || NullUtil.isEmpty(result.getData().getList())) {
                        finishRefreshLoadMore(getBinding().refreshLayout, false);
                        // Only a null result or status 0 ends paging with the no-more-data toast;
                        // any other status just finishes the load.
                        if (result == null || result.getStatus() == 0) {
                            getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                            DToast.noMoreData();
                        }
                        currentPage--;
                        return;
                    }
                }
                // Reached by any page with data: hides the error view, reports success, appends
                // and redraws the whole list.
                EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().includeLoadError);
                finishRefreshLoadMore(getBinding().refreshLayout, true);
                goodsItemBeanList.addAll(result.getData().getList());
                commonAdapter.notifyDataSetChanged();
            }
        });

        /*收藏操作通知，需要去对应的列表页更新收藏状态*/
        LiveEventBus.get()
                .with(BaseEventBus.Tag.GOODS_COLLECT_EVENT, CollectEventBean.class)
                .observe(this, new Observer<CollectEventBean>() {
                    @Override
                    public void onChanged(@Nullable CollectEventBean collectEventBean) {
                        if (collectEventBean == null) {
                            return;
                        }
                        String goodId = collectEventBean.getGoodsId();
                        collectEventBean.isCollected();

                        // Every row with a matching id is redrawn, duplicates included, and null
                        // rows are skipped.
                        for (int index = 0; index < goodsItemBeanList.size(); index++) {
                            GoodsBean item = goodsItemBeanList.get(index);
                            if (item != null && item.getGoodsId().equals(goodId)) {
                                commonAdapter.notifyItemChanged(index);
                            }
                        }
                    }
                });
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request, and the observer lowers it again if that page
        // comes back empty.
        currentPage++;
        getViewModel().getRecommendGoodsList(homeGoodsType, currentPage, placeId, false, true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to page 1; the observer clears old rows only if the new page has data.
        currentPage = 1;
        getViewModel().getRecommendGoodsList(homeGoodsType, currentPage, placeId, false, true);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.left_layout) {
            finish();
        } else if (id == R.id.include_load_error) {
            // Tapping the error view starts a refresh through the layout, which leads to
            // onRefresh.
            getBinding().refreshLayout.autoRefresh();
        }
    }

    @Override
    public void changeRoleToReFreshData() {
        super.changeRoleToReFreshData();
        // A role change reloads the list from page 1 through the same refresh path.
        getBinding().refreshLayout.autoRefresh();
    }

}
