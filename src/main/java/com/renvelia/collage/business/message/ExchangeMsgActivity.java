/*
 * Shows a paged list of exchange messages with pull-to-refresh and load-more. initData starts an
 * auto refresh, which calls onRefresh and requests page 1, and load-more calls getNextPage for the
 * following pages. Results come back through the view model's LiveData observed in
 * initViewObservable, which clears the list for page 1 and passes the result to setData. setData
 * switches on the status: -1 means no network, -2 means an empty or failed response, and any other
 * value appends the rows. The paging flags currentPage, isLoading, isRefrshing and canAutoLoadMore
 * are inherited and shared by these steps.
 */
package com.renvelia.collage.business.message;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.business.message.bean.ExMsgBean;
import com.renvelia.collage.databinding.ActivityExchangeMsgBinding;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.db.MsgDBUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/ExchangeMsgActivity")
public class ExchangeMsgActivity extends BaseActivityImpl<ActivityExchangeMsgBinding, ExchangeMsgViewModel> implements OnRefreshLoadMoreListener {
    /**
     * The adapter is built over this same list, and the list is cleared and appended in place
     * rather than replaced, so both keep referring to the same rows.
     */
    private final List<ExMsgBean.MsgItemBean> datas = new ArrayList<>();
    private CommonAdapter<ExMsgBean.MsgItemBean> adapter;

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        getViewModel().getMsgDataMutableData().observe(this, new Observer<ExMsgBean.MsgData>() {
            @Override
            public void onChanged(@Nullable ExMsgBean.MsgData msgData) {
                // A page-1 result replaces the shown rows, while any later page appends to them.
                // For example, a refresh with 20 rows on screen clears them before the new page is
                // added.
                if (currentPage == 1) {
                    datas.clear();
                }
                setData(msgData);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        AnalysisUtil.getInstance().send(getString(R.string.app_exchange_msg));
        getBinding().header.setData(getString(R.string.ex_msg_title), R.mipmap.arrow_back, "", 0, "", this);
        // Tapping the centre of the header scrolls this recycler view back to the top.
        getBinding().header.setEnableClickCenterScrollToTop(true).setRecyclerView(getBinding().refresh.recyclerView);

        getBinding().refresh.recyclerView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.searh_bg_color));

        adapter = new CommonAdapter<ExMsgBean.MsgItemBean>(this, datas, R.layout.item_exchange_msg) {
            @Override
            protected void convert(BaseRecyclerHolder holder, final ExMsgBean.MsgItemBean bean, int position, boolean isScrolling) {
                ImageUtil.loadImage(ExchangeMsgActivity.this.context, bean.getIconUrl(), (ImageView) holder.getView(R.id.iconUrl));
                holder.setText(R.id.tv_title, bean.getTitle());
                holder.setText(R.id.tv_goods_title, getString(R.string.msg_ex_title1, bean.getSummary()));

                holder.setText(R.id.tv_goods_price, bean.getQuanhoujia());
                holder.setText(R.id.tv_goods_time, bean.getOrderTime());
                holder.setText(R.id.tv_end_time, bean.getEndTime());

                // messages older than the last visit, or already opened, count as read
                long lastTime = MsgBiz.getInstance().getLastTime() / 1000;
                // A one-element array lets the click listener flip the flag. The flag is
                // recomputed on every bind, and the database insert on first click keeps the row
                // read on later binds.
                final boolean[] isReaded = {bean.getUnixTime() < lastTime || MsgDBUtil.getInstance().isContainMsgId("type_exchange", bean.getId())};
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the first click on an unread message calls addMsgCount for the
                        // total and exchange counters and records its id. Later clicks skip this
                        // block.
                        if (!isReaded[0]) {
                            isReaded[0] = true;
                            MsgBiz.getInstance().addMsgCount("type_total");
                            MsgBiz.getInstance().addMsgCount("type_exchange");
                            MsgDBUtil.getInstance().insertReadedMsgId("type_exchange", bean.getId());
                        }
                        // Every click, whether the message was read or not, sends the analytics
                        // event and opens the exchange screen.
                        AnalysisUtil.getInstance().send(getString(R.string.app_exchange_do));
                        RouterUtil.getInstance().toExchangeActivity();
                    }
                });
            }
        };
        getBinding().refresh.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more starts on its own near the end of the list, but not while the rows do not fill
        // the screen.
        getBinding().refresh.refreshLayout.setEnableAutoLoadMore(true);
        getBinding().refresh.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        getBinding().refresh.recyclerView.setParam(this, 0);
        getBinding().refresh.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        getBinding().refresh.refreshLayout.autoRefresh();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_exchange_msg;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Tapping the error or empty view triggers a fresh refresh of page 1. left_layout
            // closes the screen.
            case R.id.include_load_error:
                getBinding().refresh.refreshLayout.autoRefresh();
                break;
            case R.id.left_layout:
                finish();
                break;
        }
    }

    private void setData(@Nullable ExMsgBean.MsgData bean) {
        // A null emission is ignored and leaves the list and the refresh layout as they are.
        if (bean == null) {
            return;
        }
        switch (bean.getStatus()) {
            // Status -1 is posted by the view model when there is no network. This stops auto
            // load-more, shows the no-network view and marks that there is no more data.
            case -1:
                canAutoLoadMore = false;
                resetLayoutState(getBinding().refresh.refreshLayout, false);
                EmptyViewUtil.getInstance().showLoadErrorView(getBinding().refresh.includeLoadError, getString(R.string.toast_no_net), R.mipmap.no_net, this);
                getBinding().refresh.refreshLayout.finishLoadMoreWithNoMoreData();
                DToast.noMoreData();
                break;
            // Status -2 covers empty, unparsable or failed responses. The empty view is shown only
            // on page 1, so rows already loaded stay visible when a later page fails.
            case -2:
                canAutoLoadMore = false;
                resetLayoutState(getBinding().refresh.refreshLayout, false);
                getBinding().refresh.refreshLayout.finishLoadMoreWithNoMoreData();
                DToast.noMoreData();
                if (currentPage == 1) {
                    EmptyViewUtil.getInstance().showLoadErrorView(getBinding().refresh.includeLoadError, getString(R.string.data_no), R.mipmap.no_data, this);
                }
                break;
            default:
                resetLayoutState(getBinding().refresh.refreshLayout, true);
                EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().refresh.includeLoadError);

                if (bean.getList() != null) {
                    datas.addAll(bean.getList());
                    // An empty page turns auto load-more off, and a non-empty page turns it on.
                    // For example, a page of 0 rows sets false, and a page of 10 rows sets true.
                    canAutoLoadMore = bean.getList().size() == 0 ? false : true;
                } else {
                    getBinding().refresh.refreshLayout.finishLoadMoreWithNoMoreData();
                    DToast.noMoreData();
                }
                // The adapter is given the same list again after the append so that it redraws
                // with the new rows.
                adapter.setData(datas);
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh resets the paging state before asking for page 1, so a previously ended
        // load-more can run again.
        isRefrshing = true;
        canAutoLoadMore = true;
        currentPage = 1;
        getViewModel().getMsgExChange(currentPage);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getNextPage();
    }

    private void getNextPage() {
        // While isLoading is set, more load-more calls are dropped, which keeps the page number
        // from jumping ahead twice.
        if (isLoading) {
            return;
        }
        // The page number goes up before the request is sent, so page 1 becomes 2 and the request
        // asks for page 2.
        currentPage++;
        isLoading = true;
        getViewModel().getMsgExChange(currentPage);
    }
}
