/*
 * Shows a paged, sortable list of Taobao goods. initView builds two adapters over the one datas
 * list and starts the first request. The view model's goods LiveData feeds setGoods, which clears
 * the list on page 1, appends later pages and steps back after a failed later page.
 * Pull-to-refresh and each tab change return to page 1 through onRefresh, while bound rows call
 * loadMore, which isLoading and noMoreData guard. The grid toggle swaps the layout manager and
 * adapter without reloading.
 */
package com.renvelia.collage.goods.ui.taobao;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.callback.OnAutoLoadMoreListener;
import com.renvelia.collage.base.holder.goods.HolderGoodsOne;
import com.renvelia.collage.base.holder.goods.HolderGoodsTwo;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.constant.GoodsPlatform;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.databinding.GoodsActivityTaobaoEntryBinding;
import com.renvelia.collage.goods.ui.search.GoodsSearchViewModel;
import com.renvelia.collage.util.helper.AutoLoadMoreUtil;
import com.renvelia.collage.widget.tab.SortTab;
import com.renvelia.collage.widget.tab.XTabLayout;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 淘宝商品入口: the Taobao goods channel. Goods come from the goods search of platform 3 without a
 * keyword, sorted by the sort tabs (same tabs and sort codes as the search page); the search box
 * opens the search page on Taobao; the list switches between rows and a two-column grid, pulls to
 * refresh and loads the next page near its end.
 */
@Route(path = "/Goods/GoodsTaobaoEntry")
public class TaobaoGoodsEntryActivity extends BaseActivityImpl<GoodsActivityTaobaoEntryBinding, GoodsSearchViewModel>
        implements SwipeRefreshLayout.OnRefreshListener, XTabLayout.OnTabSelectedListener {

    /**
     * Shared by both adapters, so switching between rows and grid keeps the loaded goods without a
     * new request.
     */
    private final List<GoodsBean> datas = new ArrayList<>();
    private CommonAdapter<GoodsBean> listAdapter;
    private CommonAdapter<GoodsBean> gridAdapter;
    private boolean isGrid;
    /**
     * Set by an empty page and cleared only by onRefresh; while it is true, loadMore does nothing.
     */
    private boolean noMoreData;
    /**
     * The current sort direction, flipped by reselecting a tab and reset by selecting a new one.
     */
    private boolean isAsc;
    /**
     * sortName is the selected tab position and sortType is 0 for ascending or 1 for descending;
     * both go into every request.
     */
    private int sortName = 0;
    private int sortType = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.goods_activity_taobao_entry;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        getBinding().tvTitle.setText(GoodsPlatform.getPlatformName(GoodsPlatform.TB));
        getBinding().imageBack.setOnClickListener(this);
        getBinding().tvSearch.setOnClickListener(this);
        getBinding().rlSearchContainer.setOnClickListener(this);
        getBinding().imageChangeOrderType.setOnClickListener(this);
        getBinding().swipeRefresh.setOnRefreshListener(this);

        OnAutoLoadMoreListener loadMore = new OnAutoLoadMoreListener() {
            @Override
            public void onAutoLoadMore() {
                loadMore();
            }
        };
        // Both adapters exist before showList runs, and they share one load-more callback, so
        // either arrangement pages the same way.
        listAdapter = newAdapter(R.layout.item_home_goods_one, false, loadMore);
        gridAdapter = newAdapter(R.layout.item_home_goods_two, true, loadMore);
        showList(false);

        new SortTab(this, getBinding().sortTab).initSortTab();
        getBinding().sortTab.addOnTabSelectedListener(this);
        // Requests the page that currentPage holds; setGoods treats page 1 as a fresh list.
        getGoods();
    }

    private CommonAdapter<GoodsBean> newAdapter(int layout, final boolean grid, final OnAutoLoadMoreListener loadMore) {
        CommonAdapter<GoodsBean> adapter = new CommonAdapter<GoodsBean>(this, datas, layout) {
            @Override
            protected void convert(BaseRecyclerHolder holder, GoodsBean goodsBean, int position, boolean isScrolling) {
                if (grid) {
                    new HolderGoodsTwo(TaobaoGoodsEntryActivity.this.context, holder, goodsBean);
                } else {
                    new HolderGoodsOne(TaobaoGoodsEntryActivity.this.context, holder, goodsBean);
                }
                // Runs on every bind with the row position, the value 6 and the shared callback;
                // the guards in loadMore keep repeated triggers from piling up requests.
                AutoLoadMoreUtil.getInstance().checkPreLoadMore(getBinding().recyclerView, 6, position, loadMore);
            }
        };
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                RouterUtil.getInstance().toGoodsDetail(datas.get(position), FromTypeV2.INSTANCE.get默认(), "");
            }
        });
        return adapter;
    }

    /**
     * The layout manager, adapter and toggle icon must change together; datas is untouched, so no
     * request is made.
     */
    private void showList(boolean grid) {
        isGrid = grid;
        getBinding().recyclerView.setLayoutManager(grid ? new GridLayoutManager(this, 2) : new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(grid ? gridAdapter : listAdapter);
        // The toggle's icon shows the arrangement in use.
        getBinding().imageChangeOrderType.setImageResource(grid ? R.mipmap.goods_show_grid : R.mipmap.goods_show_list);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getGoodsListBeanLiveData().observe(this, new Observer<GoodsListBean>() {
            @Override
            public void onChanged(@Nullable GoodsListBean bean) {
                setGoods(bean);
            }
        });
    }

    private void getGoods() {
        // Always Taobao with an empty keyword; sortName and sortType come from the tabs and the
        // page from currentPage.
        getViewModel().getGoodsList(GoodsPlatform.TB, "", sortName, sortType, 0, currentPage, false);
    }

    private void loadMore() {
        // Rows keep binding while a page is in flight, so isLoading stops a second request for the
        // same page; noMoreData stops requests after an empty page.
        if (isLoading || noMoreData) {
            return;
        }
        isLoading = true;
        // The page is raised before the request, so setGoods can tell a later page, above 1, from
        // the first.
        currentPage++;
        getGoods();
    }

    private void setGoods(GoodsListBean bean) {
        isLoading = false;
        getBinding().swipeRefresh.setRefreshing(false);
        List<GoodsBean> list = bean == null ? null : bean.getData().getList();
        // Clearing here, on the reply rather than in onRefresh, keeps the old goods visible until
        // the new first page arrives.
        if (currentPage == 1) {
            datas.clear();
        }
        // Example: a null reply for page 3 sets the page back to 2, so the next loadMore raises it
        // to 3 again.
        if (bean == null && currentPage > 1) {
            // A failed later page is asked for again by the next load-more.
            currentPage--;
        } else if (NullUtil.isEmpty(list)) {
            noMoreData = true;
            // An empty first page only stops paging; the no-more-data toast is kept for later
            // pages.
            if (currentPage > 1) {
                DToast.noMoreData();
            }
        } else {
            datas.addAll(list);
        }
        (isGrid ? gridAdapter : listAdapter).setData(datas);
    }

    @Override
    public void onRefresh() {
        // Also reached from every tab change; isLoading is left as it is, and setGoods resets it
        // when the reply comes.
        currentPage = 1;
        noMoreData = false;
        getGoods();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.imageBack) {
            finish();
        } else if (id == R.id.tvSearch || id == R.id.rlSearchContainer) {
            RouterUtil.getInstance().toGoodsSearchActivity("", GoodsPlatform.TB);
        } else if (id == R.id.imageChangeOrderType) {
            showList(!isGrid);
        }
    }

    /**
     * Tab 2 (price) starts ascending, the others descending; the sort code is the tab position.
     * The arrows follow the direction, as in GoodsSearchActivity.
     */
    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        // Example: selecting tab 2 sends sortName 2 and sortType 0; selecting tab 1 sends sortName
        // 1 and sortType 1.
        isAsc = tab.getPosition() == 2;
        changeMark(tab, isAsc ? R.mipmap.arrow_up_checked : R.mipmap.arrow_up_unchecked, isAsc ? R.mipmap.arrow_down_unchecked : R.mipmap.arrow_down_checked);
        sortName = tab.getPosition();
        sortType = isAsc ? 0 : 1;
        onRefresh();
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {
        // Both arrows go unchecked, so only the selected tab shows a direction.
        changeMark(tab, R.mipmap.arrow_up_unchecked, R.mipmap.arrow_down_unchecked);
    }

    /**
     * Tapping the selected tab again flips the direction.
     */
    @Override
    public void onTabReselected(XTabLayout.Tab tab) {
        // sortName is kept. Example: a second tap on tab 2 turns ascending into descending and
        // sends sortType 1.
        isAsc = !isAsc;
        changeMark(tab, isAsc ? R.mipmap.arrow_up_checked : R.mipmap.arrow_up_unchecked, isAsc ? R.mipmap.arrow_down_unchecked : R.mipmap.arrow_down_checked);
        sortType = isAsc ? 0 : 1;
        onRefresh();
    }

    private void changeMark(XTabLayout.Tab tab, int upResId, int downResId) {
        // Tabs without a custom view are left as they are, since the arrows live in that view.
        View customView = tab.getCustomView();
        if (customView == null) {
            return;
        }
        ((ImageView) customView.findViewById(R.id.iv_up)).setImageResource(upResId);
        ((ImageView) customView.findViewById(R.id.iv_down)).setImageResource(downResId);
    }
}
