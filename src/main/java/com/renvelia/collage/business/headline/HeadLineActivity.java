/*
 * Shows a paged list of headline items with pull-to-refresh and load-more. initView builds the
 * adapter over the datas list, wires the refresh layout and requests the first page. Each page
 * request goes through the view model, and its LiveData result arrives in setHeadLineData, which
 * replaces or appends to datas depending on currentPage. The fields currentPage, isLoading,
 * isRefrshing and canAutoLoadMore come from the base class and are shared by the refresh,
 * load-more and result paths. Tapping an item, once the login check passes, reports the read,
 * sends an analytics event and routes using the item's own fields.
 */
package com.renvelia.collage.business.headline;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.callback.OnAutoLoadMoreListener;
import com.renvelia.collage.business.home.bean.HeadLineBean;
import com.renvelia.collage.business.home.bean.HeadListBean;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.ActivityHeadLineBinding;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.helper.AutoLoadMoreUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.util.ArrayList;
import java.util.List;

//====================================================================================================
// 资讯列表
//----------------------------------------------------------------------------------------------------
@Route(path = "/app/HeadLineActivity")
public class HeadLineActivity extends BaseActivityImpl<ActivityHeadLineBinding, HeadLineViewModel> implements OnRefreshLoadMoreListener {

    /**
     * Set in initView and cleared in onDestroy, so it is null before the view is built and after
     * the activity is destroyed.
     */
    public static HeadLineActivity instance;

    private CommonAdapter<HeadLineBean.HeadLineItemBean> adapter;
    /**
     * The backing list, shared with the adapter. The click handler also uses it to find the tapped
     * item by position.
     */
    private List<HeadLineBean.HeadLineItemBean> datas = new ArrayList<>();


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static field stops it from referring to a destroyed activity.
        instance = null;
    }

    //====================================================================================================
    //  -- <<<< 响应式编程 >>>>
    //----------------------------------------------------------------------------------------------------
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // 资讯列表的数据请求结果
        getViewModel().getHeadLineBeanMutableLiveData().observe(this, new Observer<HeadListBean>() {
            @Override
            public void onChanged(@Nullable HeadListBean headListBean) {
                setHeadLineData(headListBean);
            }
        });


    }


    //====================================================================================================
    //  -- <<<< 初始化控件界面 >>>>
    //----------------------------------------------------------------------------------------------------
    @Override
    public void initView() {
        super.initView();
        instance = this;

        getBinding().header.setData(getString(R.string.head_line_title),
                R.mipmap.arrow_back, "", 0, "", this);

        // Tapping the header's title scrolls this recycler view back to the top.
        getBinding().header.setEnableClickCenterScrollToTop(true).setRecyclerView(getBinding().refresh.recyclerView);

        adapter = new CommonAdapter<HeadLineBean.HeadLineItemBean>(this, datas, R.layout.item_head_line) {
            @Override
            protected void convert(BaseRecyclerHolder holder, HeadLineBean.HeadLineItemBean userBalanceBean, int position, boolean isScrolling) {
                // Called on every bind with a threshold of 10, but the listener body is empty.
                // Further pages are therefore requested only through the refresh layout's
                // load-more.
                AutoLoadMoreUtil.getInstance().checkPreLoadMore(getBinding().refresh.recyclerView, 10,
                        position, new OnAutoLoadMoreListener() {
                            @Override
                            public void onAutoLoadMore() {

                            }
                        });
                holder.setText(R.id.tv_title, userBalanceBean.getTitle());
                // showType 1 uses the small-image layout with its own time and view-count texts.
                // Any other value hides those and fills the video layout instead. Each branch sets
                // all four visibilities, so a recycled row never keeps the other layout visible.
                if (userBalanceBean.getShowType() == 1) {
                    holder.setVisibility(R.id.iv_small, View.VISIBLE);
                    holder.setVisibility(R.id.tv_time1, View.VISIBLE);
                    holder.setVisibility(R.id.tv_watch1, View.VISIBLE);
                    holder.setVisibility(R.id.rea_video, View.GONE);
                    holder.setRoundImageByUrl(R.id.iv_small, userBalanceBean.getImgUrl());
                    holder.setText(R.id.tv_time1, userBalanceBean.getAddTime());
                    holder.setText(R.id.tv_watch1, userBalanceBean.getPeople());

                } else {
                    holder.setVisibility(R.id.iv_small, View.GONE);
                    holder.setVisibility(R.id.tv_time1, View.GONE);
                    holder.setVisibility(R.id.tv_watch1, View.GONE);
                    holder.setVisibility(R.id.rea_video, View.VISIBLE);
                    holder.setRoundImageByUrl(R.id.iv_video, userBalanceBean.getImgUrl());
                    holder.setText(R.id.tv_time2, userBalanceBean.getAddTime());
                    holder.setText(R.id.tv_watch2, userBalanceBean.getPeople());
                }
            }

        };

        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                //跳转
                if (RouterUtil.getInstance().checkLoginStateAndJump()) {
                    HeadLineBean.HeadLineItemBean headLineBean = datas.get(position);
                    // A null item is skipped before any read report or routing happens.
                    if (headLineBean == null) return;
                    // The read report is sent without waiting for its result, so navigation
                    // continues right away.
                    HeadLineBiz.getInstance().readHeadLine(getActivity(), headLineBean.getId());
                    String title = headLineBean.getTitle();
                    String type = headLineBean.getType();
                    String content = headLineBean.getContent();
                    String params = headLineBean.getParams();
                    String schemeUrl = headLineBean.getSchemeUrl();
                    AnalysisUtil.getInstance().send(getString(R.string.headline_click));
                    // Routing depends entirely on the item's type, content, params and scheme URL,
                    // with a fixed source value.
                    RouterUtil.getInstance().toEveryWhere(context, title, type, content, params, schemeUrl, FromTypeV2.INSTANCE.get聚多头条());
                }
            }
        });

        getBinding().refresh.refreshLayout.setOnRefreshLoadMoreListener(this);
        getBinding().refresh.refreshLayout.setEnableAutoLoadMore(true);
        // Load-more stays off while the content does not fill the screen, so a short first page
        // does not immediately trigger a request for page 2.
        getBinding().refresh.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        getBinding().refresh.recyclerView.setParam(this, 0);
        getBinding().refresh.recyclerView.setAdapter(adapter);
        // The initial request passes true as its second argument, whereas refresh and paging pass
        // false.
        getViewModel().getHeadLines(currentPage, true);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.include_load_error:
                // autoRefresh ends in onRefresh, which reloads from page 1.
                getBinding().refresh.refreshLayout.autoRefresh();
                break;
        }
    }


    /**
     * 资讯数据返回
     */

    private void setHeadLineData(@Nullable HeadListBean headLineBean) {

        // Status -1 shows the no-network view. Status -2 means no data and only swaps in the empty
        // view on page 1. Any other status is treated as a successful page.
        switch (headLineBean.getStatus()) {
            case -1:
                resetLayoutState(getBinding().refresh.refreshLayout, false);
                EmptyViewUtil.getInstance().showLoadErrorView(getBinding().refresh.includeLoadError, getString(R.string.toast_no_net), R.mipmap.no_net, this);
                getBinding().refresh.recyclerView.setVisibility(View.GONE);
                break;
            case -2: // 没数据
                resetLayoutState(getBinding().refresh.refreshLayout, false);
                // On later pages, a no-data result only ends the loading state and keeps the rows
                // already shown.
                if (currentPage == 1) {
                    EmptyViewUtil.getInstance().showLoadErrorView(getBinding().refresh.includeLoadError, getString(R.string.data_no), R.mipmap.no_data, this);
                    getBinding().refresh.recyclerView.setVisibility(View.GONE);
                }

                break;
            default:
                resetLayoutState(getBinding().refresh.refreshLayout, true);
                EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().refresh.includeLoadError);

                List<HeadLineBean.HeadLineItemBean> mdatas = headLineBean.getData().getList();
                // Page 1 replaces the list. For example, after a refresh the old rows are dropped
                // before the new page is added.
                if (currentPage == 1) {
                    datas.clear();
                }
                // For example, page 1 with an empty list shows the no-data view and marks
                // load-more as finished. Page 3 with an empty list keeps the rows visible and only
                // turns off auto load-more below.
                boolean isEmpty = currentPage == 1 && NullUtil.isEmpty(mdatas);
                if (isEmpty) {
                    EmptyViewUtil.getInstance().showLoadErrorView(getBinding().refresh.includeLoadError, getString(R.string.data_no), R.mipmap.no_data, this);
                    getBinding().refresh.recyclerView.setVisibility(View.GONE);
                    getBinding().refresh.refreshLayout.finishLoadMoreWithNoMoreData();
                    DToast.noMoreData();
                } else {
                    getBinding().refresh.includeLoadError.setVisibility(View.GONE);
                    getBinding().refresh.recyclerView.setVisibility(View.VISIBLE);
                }

                if (mdatas != null && mdatas.size() > 0) {
                    datas.addAll(mdatas);
                } else {
                    // Only onRefresh sets this back to true.
                    canAutoLoadMore = false;
                }

                // The whole accumulated list is handed to the adapter again, not just the new
                // page.
                adapter.setData(datas);
                break;
        }
    }


    //====================================================================================================
    //  -- <<<< 下拉刷新 >>>>
    //----------------------------------------------------------------------------------------------------
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefrshing = true;
        canAutoLoadMore = true;
        // Resetting to page 1 makes setHeadLineData clear datas when the result arrives.
        currentPage = 1;
        getViewModel().getHeadLines(currentPage, false);

    }

    //====================================================================================================
    //  -- <<<< 上拉加载 >>>>
    //----------------------------------------------------------------------------------------------------
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getNextPage();
    }

    //====================================================================================================
    //  -- <<<< 下一页 >>>>
    //----------------------------------------------------------------------------------------------------
    private void getNextPage() {
        // Skips the call while isLoading is set, so overlapping load-more events do not request
        // the same page twice.
        if (isLoading) return;
        // The page number is incremented before the request, so currentPage already names the
        // requested page when its result comes back.
        currentPage++;
        isLoading = true;
        getViewModel().getHeadLines(currentPage, false);
    }


    //====================================================================================================
    //  -- <<<< 初始化控件内容 >>>>
    //----------------------------------------------------------------------------------------------------
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_head_line;
    }


    //====================================================================================================
    //  -- <<<< 数据绑定变量 ID >>>>
    //----------------------------------------------------------------------------------------------------
    @Override
    public int initVariableId() {
        return 0;
    }


}
