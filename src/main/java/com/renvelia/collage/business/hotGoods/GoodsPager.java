/*
 * Shows the goods of one ranking as a paged list with pull-to-refresh and load-more. The type,
 * rankId and fromType arguments read in initParam pick the ranking, and getGoods asks
 * GoodsPagerViewModel for the page in currentPage. The observer in initViewObservable replaces the
 * list when page 1 arrives and appends for later pages. A load starts from init if the pager is
 * already visible, from setUserVisibleHint when it becomes visible with no data, and from the
 * refresh, load-more, empty-view and role-change handlers. A collect event from the bus redraws
 * the rows of the matching goods.
 */
package com.renvelia.collage.business.hotGoods;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.adapter.holder.goods.HolderGoodsRank;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.bean.goods.CollectEventBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsRankBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.PagerGoodsBinding;
import com.renvelia.collage.listener.SimpleOnMultiPurposeListener;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.widget.RecycleGridDivider;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SetList;

public class GoodsPager extends BasePager<PagerGoodsBinding, GoodsPagerViewModel> implements OnRefreshLoadMoreListener {
    private int type;
    private int rankId;
    private String fromType;
    private CommonAdapter<GoodsBean> adapter;

    /**
     * Backs the adapter: it is passed in when the adapter is created and again through setData
     * after each change.
     */
    private SetList<GoodsBean> datas = new SetList<>();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Both checks need getBinding(), which is null before the view is created. The load here
        // covers a pager that was created while hidden and so skipped the load in init.
        if (isVisibleToUser && getBinding() != null) {
            AnalysisUtil.getInstance().send(getString(R.string.rank_type_check), FromTypeV2.INSTANCE.getTypeName(fromType));
        }

        if (isVisibleToUser && getBinding() != null && datas.isEmpty()) {
            getGoods(true);
        }
    }

    @Override
    public void initParam() {
        super.initParam();

        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key gives 1 for type and rankId and null for fromType. With no arguments
            // at all, the fields stay 0 and null.
            type = arguments.getInt("type", 1);
            rankId = arguments.getInt("rankId", 1);
            fromType = arguments.getString("fromType");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        getViewModel().getGoodsRankBeanMutableLiveData().observe(this, new Observer<GoodsRankBean>() {
            @Override
            public void onChanged(@Nullable GoodsRankBean bean) {
                // A null bean, which the view model posts on error or failure, counts as empty
                // just like an empty data list.
                boolean empty = bean == null || NullUtil.isEmpty(bean.getData());
                resetLayoutState(getBinding().refreshLayout, !empty);

                // Page 1 replaces the list and shows the empty view only when it has no data. A
                // later empty page ends load-more instead: if page 3 comes back empty, the first
                // two pages stay and the footer reports no more data.
                if (currentPage == 1) {
                    datas.clear();
                    binding.empty.setVisibility(empty ? View.VISIBLE : View.GONE);
                } else if (empty) {
                    getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                    DToast.noMoreData();
                }

                if (!empty) {
                    datas.addAll(bean.getData());
                    adapter.setData(datas);
                }
            }
        });

        LiveEventBus.get().with(BaseEventBus.Tag.GOODS_COLLECT_EVENT, CollectEventBean.class).observe(this, new Observer<CollectEventBean>() {
            @Override
            public void onChanged(@Nullable CollectEventBean collectEventBean) {
                if (collectEventBean == null) {
                    return;
                }

                String goodsId = collectEventBean.getGoodsId();
                for (int i = 0; i < datas.size(); ++i) {
                    GoodsBean bean = datas.get(i);
                    // The loop does not stop at the first match, so every row with that goods id
                    // is redrawn.
                    if (bean != null && bean.getGoodsId().equals(goodsId)) {
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        });
    }

    private void init() {
        getBinding().refreshLayout.setOnMultiPurposeListener(new SimpleOnMultiPurposeListener() {
            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {
                super.onHeaderStartAnimator(header, headerHeight, extendHeight);
                // Posts a fixed value on the scroll event bus each time the refresh header starts
                // its animation.
                LiveEventBus.get().with(BaseEventBus.Tag.HOT_SCROLL_EVENT).post(10000);
            }
        });
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);
        getBinding().refreshLayout.setEnableAutoLoadMore(true);
        // Load-more triggers only once the list overflows the screen, so a short first page does
        // not immediately fetch page 2.
        getBinding().refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        getBinding().empty.setOnClickListener(this);

        adapter = new CommonAdapter<GoodsBean>(getContext(), datas, R.layout.item_rank_goods) {
            @Override
            protected void convert(BaseRecyclerHolder holder, GoodsBean data, int position, boolean Payload) {
                new HolderGoodsRank(GoodsPager.this.context, holder, data, GoodsPager.this.fromType);
            }
        };

        getBinding().listGoods.setParam2(getContext(), 0);
        getBinding().listGoods.addItemDecoration(new RecycleGridDivider(18, R.color.chat_color));
        getBinding().listGoods.setAdapter(adapter);

        // Only a pager that is visible at creation loads here; others wait for setUserVisibleHint.
        // This call passes false, while the visibility path passes true.
        if (getUserVisibleHint()) {
            getGoods(false);
            AnalysisUtil.getInstance().send(getString(R.string.rank_type_check), FromTypeV2.INSTANCE.getTypeName(fromType));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Tapping the empty view retries from the first page.
        if (v.getId() == R.id.empty) {
            currentPage = 1;
            getGoods(true);
        }
    }

    @Override
    public void changeRoleToReFreshData() {
        super.changeRoleToReFreshData();
        currentPage = 1;
        getGoods(true);
    }

    private void getGoods(boolean isloading) {
        // Offline, no request is made. The list is cleared and the empty view shown, and
        // currentPage goes back to 1 so the next load starts from the first page.
        if (!NetUtil.isNetWorkConnected(getContext())) {
            currentPage = 1;
            resetLayoutState(getBinding().refreshLayout, false);
            datas.clear();
            adapter.setData(datas);
            binding.empty.setVisibility(View.VISIBLE);
            return;
        }

        // currentPage is sent as the request's count parameter, and isloading is forwarded as the
        // view model's loading flag.
        getViewModel().getRankGoods(type, rankId, currentPage, isloading);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefrshing = true;
        // Resetting to page 1 makes the observer replace the list instead of appending to it.
        currentPage = 1;
        getGoods(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isLoading = true;
        // The page advances before the request, so the observer sees currentPage above 1 and
        // appends the result.
        currentPage++;
        getGoods(false);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.pager_goods;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
