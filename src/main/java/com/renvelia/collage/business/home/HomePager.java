/*
 * Shows one home category page. initParam reads the category id, initView wires the refresh
 * layout, goods adapter and sort tabs, and initData resets the shared sort state before it
 * requests the second-level types and the first goods page. Results come back through two LiveData
 * observers: the type grid is hidden when there are no types, and goods pages go to showPage
 * together with goodsList and the adapter. Refresh, load-more and a sort-tab tap each set
 * currentPage and then go through getGoods, which reads the sort from HomeSortTabBiz, so that
 * state must be updated before the reload.
 */
package com.renvelia.collage.business.home;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.holder.goods.HolderGoodsOne;
import com.renvelia.collage.business.home.bean.HomeTypeDetailBean;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.PagerHomeBinding;
import com.renvelia.collage.widget.tab.SortTab;
import com.renvelia.collage.widget.tab.XTabLayout;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One category page of the home tab (argument "typeId"): the category's second-level types, the
 * sort tabs and its goods list, sorted by the shared HomeSortTabBiz state. Refresh reloads page 1,
 * load-more appends the next page.
 */
public class HomePager extends BasePager<PagerHomeBinding, HomePagerViewModel> implements OnRefreshLoadMoreListener, XTabLayout.OnTabSelectedListener {

    /**
     * Category id from the arguments; it stays 0 when the page has no arguments, and it is sent
     * with every type and goods request.
     */
    private int typeId;
    private CommonAdapter<GoodsBean> adapter;
    /**
     * Backing list handed to the adapter's constructor and to showPage; item clicks read from it
     * by adapter position.
     */
    private List<GoodsBean> goodsList = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.pager_home;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            typeId = getArguments().getInt("typeId");
        }
    }

    @Override
    public void initView() {
        super.initView();
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);
        // Auto load-more fetches the next page as the list nears its end, but not while the
        // content does not fill the screen, so a short first page does not set off a second
        // request.
        getBinding().refreshLayout.setEnableAutoLoadMore(true);
        getBinding().refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        adapter = new CommonAdapter<GoodsBean>(context, goodsList, R.layout.item_home_goods_one) {
            @Override
            protected void convert(BaseRecyclerHolder holder, GoodsBean data, int position, boolean isScrolling) {
                new HolderGoodsOne(HomePager.this.context, holder, data);
            }
        };
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Opens the tapped goods with FromTypeV2's get默认() value and an empty business
                // type.
                RouterUtil.getInstance().toGoodsDetail(goodsList.get(position), FromTypeV2.INSTANCE.get默认(), "");
            }
        });
        getBinding().listGoods.setParam2(context, 0);
        getBinding().listGoods.setAdapter(adapter);
        // changeMark and the tab listeners look up tab_text, iv_up and iv_down in each tab's
        // custom view, so the tabs must be built with those views. The listener is added only
        // after initSortTab, so setting up the tabs cannot reach sortBy or send a goods request.
        new SortTab(context, getBinding().sortTab).initSortTab();
        getBinding().sortTab.addOnTabSelectedListener(this);
    }

    /**
     * Runs when the page first becomes visible (lazy load): the sort starts from the first tab.
     */
    @Override
    public void initData() {
        super.initData();
        // Reset comes before getGoods so the first request already uses the reset sort.
        HomeSortTabBiz.getInstance().reset();
        // Types and goods are requested one after the other without waiting; each answer lands in
        // its own observer, so their order does not matter.
        getViewModel().getTypeAndSecondDetail(typeId, true);
        getGoods();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Evaluated before the super call, so the first-load check sees the state from before this
        // visibility change; a null binding means the views do not exist yet and nothing is reset.
        boolean shownAgain = isVisibleToUser && getBinding() != null && !isFirstLoad();
        super.setUserVisibleHint(isVisibleToUser);
        // The sort state is shared by every category page, so a page shown again starts from its
        // first sort tab.
        if (shownAgain) {
            HomeSortTabBiz.getInstance().reset();
            // Selecting tab 0 goes through onTabSelected to sortBy, which reloads page 1; when tab
            // 0 is already selected the call is skipped and no reload is made.
            if (getBinding().sortTab.getSelectedTabPosition() != 0) {
                getBinding().sortTab.getTabAt(0).select();
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getTypeDetailBeanLiveData().observe(this, new Observer<HomeTypeDetailBean>() {
            @Override
            public void onChanged(@Nullable HomeTypeDetailBean detailBean) {
                // An absent bean, null data or an empty list hides the grid; otherwise a new
                // AllTypePopAdapter replaces the previous one on every answer, for example after a
                // refresh.
                boolean empty = detailBean == null || NullUtil.isEmpty(detailBean.getData());
                getBinding().gvType.setVisibility(empty ? View.GONE : View.VISIBLE);
                if (!empty) {
                    getBinding().gvType.setAdapter(new AllTypePopAdapter(context, detailBean.getData()));
                }
            }
        });

        getViewModel().getGoodsListBeanLiveData().observe(this, new Observer<GoodsListBean>() {
            @Override
            public void onChanged(@Nullable GoodsListBean result) {
                // A null result and a result without data both become a null page list, so
                // showPage gets the same argument for every kind of failure.
                showPage(getBinding().refreshLayout, result == null || result.getData() == null ? null : result.getData().getList(),
                        goodsList, adapter);
            }
        });
    }

    /**
     * Reads the sort and currentPage at call time, so callers set both before calling.
     */
    private void getGoods() {
        HomeSortTabBiz sort = HomeSortTabBiz.getInstance();
        // shortType is 0 for ascending and 1 otherwise, as on the search page.
        getViewModel().getGoodsList(typeId, sort.getSort_type(), sort.isAsc() ? 0 : 1, currentPage, isRefrshing, isLoading);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefrshing = true;
        // Page 1 again with the no-more-data flag cleared, so load-more works again after the list
        // ran out. The type grid is reloaded too, with false where the first load passes true.
        currentPage = 1;
        getBinding().refreshLayout.resetNoMoreData();
        getViewModel().getTypeAndSecondDetail(typeId, false);
        getGoods();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isLoading = true;
        // Advanced before the request, for example from 1 to 2 on the first load-more.
        currentPage++;
        getGoods();
    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        sortBy(tab);
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {
        changeMark(tab, R.mipmap.arrow_up_unchecked, R.mipmap.arrow_down_unchecked);
        ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(context, R.color.gray_9));
    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {
        // Reselecting a tab also reaches sortBy, which is how a second tap on the same tab flips
        // the order.
        sortBy(tab);
    }

    /**
     * Tapping the last tapped sort tab again flips the order; another tab starts ascending only for
     * the price tab (2). The sort code is the tab position. The list reloads from page 1.
     */
    private void sortBy(XTabLayout.Tab tab) {
        int position = tab.getPosition();
        HomeSortTabBiz sort = HomeSortTabBiz.getInstance();
        // Example: tab 2 is last and ascending; tapping 2 again gives descending. Tapping 1 next
        // gives false, since 1 differs from 2 and is not the price tab. Tapping 2 after that gives
        // true.
        sort.setAsc(position == sort.getLast_sort_type() ? !sort.isAsc() : position == 2);
        // Stored only after asc is computed, because that comparison needs the previous tab.
        sort.setLast_sort_type(position);
        sort.setSort_type(position);
        // Ascending lights the up arrow and descending the down arrow; the other arrow shows
        // unchecked.
        changeMark(tab, sort.isAsc() ? R.mipmap.arrow_up_checked : R.mipmap.arrow_up_unchecked,
                sort.isAsc() ? R.mipmap.arrow_down_unchecked : R.mipmap.arrow_down_checked);
        ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(context, R.color.sortTab_color));
        // A new order starts again from page 1, and clearing the no-more-data flag lets load-more
        // fetch the following pages.
        currentPage = 1;
        getBinding().refreshLayout.resetNoMoreData();
        getGoods();
    }

    /**
     * Every tab must have a custom view with iv_up and iv_down, or these lookups fail.
     */
    private void changeMark(XTabLayout.Tab tab, int upResId, int downResId) {
        ((ImageView) tab.getCustomView().findViewById(R.id.iv_up)).setImageResource(upResId);
        ((ImageView) tab.getCustomView().findViewById(R.id.iv_down)).setImageResource(downResId);
    }
}
