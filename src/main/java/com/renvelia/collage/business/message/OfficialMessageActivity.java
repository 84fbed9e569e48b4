/*
 * Shows a paged list of official messages, marks each as read or unread, and opens a message's
 * target when it is tapped. The pull-to-refresh layout calls onRefresh or onLoadMore. These set
 * the page counter and ask the view model for that page. The view model's LiveData then feeds
 * setData, which appends to the shared datas list or shows an error view. currentPage links the
 * request side and the result side, because the observer checks it to decide whether to clear old
 * rows. Read state combines a time threshold from MsgBiz with ids stored through MsgDBUtil.
 */
package com.renvelia.collage.business.message;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.business.message.bean.MsgBean;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.ActivityMessageBinding;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.db.MsgDBUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/OfficialMessageActivity")
public class OfficialMessageActivity extends BaseActivityImpl<ActivityMessageBinding, OfficialMessageViewModel> implements OnRefreshLoadMoreListener {
    /**
     * Backing list owned by this activity and handed to the adapter; results are appended here
     * page by page and cleared only when a page-1 result arrives.
     */
    private final List<MsgBean.MsgItemBean> datas = new ArrayList<>();
    private CommonAdapter<MsgBean.MsgItemBean> adapter;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //观察msgData变化
        getViewModel().getMsgDataMutableData().observe(this, new Observer<MsgBean.MsgData>() {
            @Override
            public void onChanged(@Nullable MsgBean.MsgData msgData) {
                //刷新第一页时先清空列表
                if (currentPage == 1) {
                    datas.clear();
                }
                //请求数据后的UI逻辑
                setData(msgData);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        AnalysisUtil.getInstance().send(getString(R.string.app_office_msg));
        //设置header
        getBinding().header.setData(getString(R.string.msg_list_title), R.mipmap.arrow_back, "", 0, "", this);
        getBinding().header.setEnableClickCenterScrollToTop(true).setRecyclerView(getBinding().refresh.recyclerView);
        getBinding().refresh.recyclerView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        getBinding().refresh.recyclerView.setPadding(DeviceUtil.dp2px(16), 0, DeviceUtil.dp2px(16), 0);
        getBinding().refresh.recyclerView.setLayoutParams(new SmartRefreshLayout.LayoutParams(SmartRefreshLayout.LayoutParams.MATCH_PARENT, SmartRefreshLayout.LayoutParams.WRAP_CONTENT));
        //设置适配器
        adapter = new CommonAdapter<MsgBean.MsgItemBean>(this, datas, R.layout.item_msg) {
            @Override
            protected void convert(BaseRecyclerHolder holder, final MsgBean.MsgItemBean msgItem, int position, boolean isScrolling) {
                // The last-read time from MsgBiz is divided by 1000 to match the scale of the
                // item's unixTime; for example, a stored 5000 becomes 5, so an item with unixTime
                // 4 counts as read.
                long time = MsgBiz.getInstance().getLastTime() / 1000;
                // A one-element array lets the click listener below flip the flag, since a
                // captured local must be effectively final; an item counts as read if it is older
                // than the threshold or its id is already stored under type_office.
                final boolean[] isReaded = {msgItem.getUnixTime() < time || MsgDBUtil.getInstance().isContainMsgId("type_office", msgItem.getId())};
                //设置红点：读取数据库,是否相同
                holder.setVisibility(R.id.iv_unRead, isReaded[0] ? View.INVISIBLE : View.VISIBLE);
                holder.setText(R.id.tv_title, msgItem.getTitle());
                holder.setText(R.id.tv_content, msgItem.getSummary());
                holder.setText(R.id.tv_time, msgItem.getTime());
                //设置点击
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the first tap on an unread row does this: it hides the dot, bumps
                        // the total and office counters in MsgBiz and stores the id, so later
                        // binds of the row find it in the database and show it as read.
                        if (!isReaded[0]) {
                            //保存已读
                            isReaded[0] = true;
                            holder.setVisibility(R.id.iv_unRead, View.INVISIBLE);
                            MsgBiz.getInstance().addMsgCount("type_total");
                            MsgBiz.getInstance().addMsgCount("type_office");
                            //保存到数据库
                            MsgDBUtil.getInstance().insertReadedMsgId("type_office", msgItem.getId());
                        }
                        AnalysisUtil.getInstance().send(getString(R.string.app_office_detail));
                        //跳转界面
                        RouterUtil.getInstance().toEveryWhere(OfficialMessageActivity.this.context, msgItem.getTitle(), msgItem.getType() + "", msgItem.getContent(), msgItem.getParams(),
                                msgItem.getSchemeUrl(), FromTypeV2.INSTANCE.get消息());
                    }
                });
            }
        };

        // Auto load-more is on, but not while the list is shorter than the screen, so a short
        // first page does not trigger further page requests.
        getBinding().refresh.refreshLayout.setOnRefreshLoadMoreListener(this);
        getBinding().refresh.refreshLayout.setEnableAutoLoadMore(true);
        getBinding().refresh.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        getBinding().refresh.recyclerView.setParam(this, RecyclerView.VERTICAL);
        getBinding().refresh.recyclerView.setAdapter(adapter);
        //请求网络数据
        getBinding().refresh.refreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            // Tapping the error view retries from page 1.
            case R.id.include_load_error:
                //加载错误页面
                getBinding().refresh.refreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * 根据MsgData的状态刷新列表和空页面
     */
    private void setData(@Nullable MsgBean.MsgData msgData) {
        // Status -1 is posted by the view model when there is no network, and -2 for a failed
        // request or an unparsable or empty response; any other status is treated as a page of
        // data.
        switch (msgData.getStatus()) {
            case -1:
                //网络错误
                canAutoLoadMore = false;
                resetLayoutState(getBinding().refresh.refreshLayout, false);
                EmptyViewUtil.getInstance().showLoadErrorView(getBinding().refresh.includeLoadError, getString(R.string.toast_no_net), R.mipmap.no_net, this);
                //隐藏RecyclerView
                getBinding().refresh.recyclerView.setVisibility(View.GONE);
                // No network ends paging on any page and hides the list even if earlier pages were
                // already shown.
                getBinding().refresh.refreshLayout.finishLoadMoreWithNoMoreData();
                DToast.noMoreData();
                break;
            case -2:
                //后台错误或者其他错误
                canAutoLoadMore = false;
                resetLayoutState(getBinding().refresh.refreshLayout, false);
                // Only a first-page error replaces the list with the empty view; on later pages,
                // where an empty page also arrives as -2, loaded rows stay visible and paging is
                // just marked finished.
                if (currentPage == 1) {
                    EmptyViewUtil.getInstance().showLoadErrorView(getBinding().refresh.includeLoadError, getString(R.string.data_no), R.mipmap.no_data, this);
                    //隐藏RecyclerView
                    getBinding().refresh.recyclerView.setVisibility(View.GONE);
                }
                getBinding().refresh.refreshLayout.finishLoadMoreWithNoMoreData();
                DToast.noMoreData();
                break;
            default:
                resetLayoutState(getBinding().refresh.refreshLayout, true);
                //如果msgList有数据
                if (msgData.getList() != null) {
                    datas.addAll(msgData.getList());
                    // An empty page turns auto-load off; a page of, say, 10 rows keeps it on.
                    canAutoLoadMore = msgData.getList().size() != 0;
                } else {
                    getBinding().refresh.refreshLayout.finishLoadMoreWithNoMoreData();
                    DToast.noMoreData();
                }
                getBinding().refresh.recyclerView.setVisibility(View.VISIBLE);
                // The whole accumulated list is set on the adapter again, not just the new page.
                adapter.setData(datas);
                break;
        }

    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefrshing = true;
        canAutoLoadMore = true;
        // Resetting to page 1 before the request is what makes the observer clear the old rows
        // when the answer comes back.
        currentPage = 1;
        getViewModel().getMsgOffice(currentPage);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getNextPage();
    }

    private void getNextPage() {
        // Load-more is ignored while isLoading is set, so the same page is not requested twice;
        // currentPage moves only after this check.
        if (isLoading) return;
        currentPage++;
        isLoading = true;
        getViewModel().getMsgOffice(currentPage);
    }
}
