package com.renvelia.collage.business.message;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.icon.IconBean;
import com.renvelia.collage.business.message.bean.MsgBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.ActivityMessageBoxBinding;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.db.MsgDBUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息盒子
 */
@Route(path = "/app/MessageBoxActivity")
public class MessageBoxActivity extends BaseActivityImpl<ActivityMessageBoxBinding, MessageBoxViewModel> implements OnRefreshLoadMoreListener {
    private final List<IconBean.IconsBean> officiaMsgs = new ArrayList<>();
    private final List<MsgBean.MsgItemBean> datas = new ArrayList<>();
    private CommonAdapter<MsgBean.MsgItemBean> adapter;
    private CommonAdapter<IconBean.IconsBean> officiaAdapter;  // 官方通知
    private boolean isAllRead;
    private long office_count = 0;
    private long exchange_count = 0;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getIconListLiveData().observe(this, new Observer<IconBean>() {
            @Override
            public void onChanged(@Nullable IconBean iconBean) {
                if (iconBean == null || iconBean.getData() == null) {
                    return;
                }
                List<IconBean.IconItemBean> datas = iconBean.getData();
                if (NullUtil.isEmpty(datas)) {
                    return;
                }
                List<IconBean.IconsBean> msgs = datas.get(0).getIcons();
                officiaMsgs.clear();
                officiaMsgs.addAll(msgs);
                officiaAdapter.setData(officiaMsgs);
            }
        });

        // 我的消息列表
        getViewModel().getMsgDataMutableData().observe(this, new Observer<MsgBean.MsgData>() {
            @Override
            public void onChanged(@Nullable final MsgBean.MsgData msgData) {
                if (currentPage == 1) {
                    datas.clear();
                }
                setData(msgData);
            }
        });

    }

    /**
     * 初始化界面
     */
    @Override
    public void initView() {
        super.initView();
        //统计
        AnalysisUtil.getInstance().send(getString(R.string.mine_msg));
        getBinding().header.setData(getString(R.string.msg_box_title), R.mipmap.arrow_back,
                "", 0,
                getString(R.string.one_key_read), this);
        getBinding().header.setEnableClickCenterScrollToTop(true).setRecyclerView(getBinding().msgList).setOnHeaderClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBinding().appbarLayout.setExpanded(true);
            }
        });
        officiaAdapter = new CommonAdapter<IconBean.IconsBean>(this, officiaMsgs, R.layout.item_msg) {

            @Override
            protected void convert(BaseRecyclerHolder holder, final IconBean.IconsBean object, int position, boolean is_scrolling) {
                holder.setVisibility(R.id.tv_unread_num, View.INVISIBLE);
                if (object.getCount() > 0) {
                    switch (object.getContent()) {
                        case "msg_office":
                            office_count = object.getCount();
                            long reduce = office_count - MsgBiz.getInstance().getMsgCount("type_office");
                            if (reduce <= 0) {
                                holder.setText(R.id.tv_unread_num, "");
                            } else {
                                holder.setText(R.id.tv_unread_num, reduce > 99 ? "99+" : reduce + "");
                            }
                            break;
                        case "msg_exchange":
                            exchange_count = object.getCount();
                            long reduce1 = exchange_count - MsgBiz.getInstance().getMsgCount("type_exchange");
                            if (reduce1 <= 0) {
                                holder.setText(R.id.tv_unread_num, "");
                            } else {
                                holder.setText(R.id.tv_unread_num, reduce1 > 99 ? "99+" : reduce1 + "");
                            }
                            break;
                        default:
                            holder.setText(R.id.tv_unread_num, "");
                            break;
                    }
                } else {
                    holder.setText(R.id.tv_unread_num, "");
                }
                holder.setImageByUrl(R.id.iv_msg, object.getUrl());
                holder.setText(R.id.tv_title, object.getName());
                holder.setText(R.id.tv_content, object.getSubtitle());
                holder.setText(R.id.tv_time, object.getTime());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String type = String.valueOf(object.getType());
                        String title = object.getName();
                        String content = object.getContent();
                        String param = object.getParams();
                        String schemeUrl = object.getSchemeUrl();
                        RouterUtil.getInstance().toEveryWhere(context, title, type,
                                content, param, schemeUrl, FromTypeV2.INSTANCE.get默认());
                    }
                });
            }
        };

        adapter = new CommonAdapter<MsgBean.MsgItemBean>(this, datas, R.layout.item_msg) {

            @Override
            protected void convert(final BaseRecyclerHolder holder, final MsgBean.MsgItemBean item, int position, boolean is_scrolling) {
                final long time = MsgBiz.getInstance().getLastTime();
                long unix_time = item.getUnixTime();
                final boolean[] isReaded = {isAllRead || unix_time < time / 1000 || MsgDBUtil.getInstance().isContainMsgId("type_msg_box", item.getId())}; //判断是否已读
                holder.setVisibility(R.id.iv_unRead, isReaded[0] ? View.INVISIBLE : View.VISIBLE);
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_content, item.getSummary());
                holder.setText(R.id.tv_time, item.getTime());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!isReaded[0]) {
                            isReaded[0] = true;
                            holder.setVisibility(R.id.iv_unRead, View.INVISIBLE);

                            MsgBiz.getInstance().addMsgCount("type_total");
                            MsgBiz.getInstance().addMsgCount("type_msg_box");
                            MsgDBUtil.getInstance().insertReadedMsgId("type_msg_box", item.getId());
                        }
                        String titles = item.getTitle();
                        String type = item.getType() + "";
                        String content = item.getContent();
                        String params = item.getParams();
                        String schemeUrl = item.getSchemeUrl();
                        //统计
                        AnalysisUtil.getInstance().send(getString(R.string.app_active_list));
                        RouterUtil.getInstance().toEveryWhere(context, titles, type,
                                content, params, schemeUrl, FromTypeV2.INSTANCE.get消息());
                    }
                });


            }
        };

        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);
        getBinding().refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能
        getBinding().refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        getBinding().officeNotice.setParam(this, 1);
        getBinding().officeNotice.setAdapter(officiaAdapter);
        getBinding().msgList.setParam(this, 1);
        getBinding().msgList.setAdapter(adapter);
        refresh();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_layout:
                LiveEventBus.get().with(BaseEventBus.Tag.HOME_MESSAGE_COUNT, String.class).post("refresh");
                finish();
                break;
            case R.id.right_layout:   // 一键已读
                MsgBiz.getInstance().saveMsgCount("type_total", SPUtil.getInt("type_total_temp"));
                MsgBiz.getInstance().saveMsgCount("type_office", office_count);
                MsgBiz.getInstance().saveMsgCount("type_exchange", exchange_count);
                officiaAdapter.notifyDataSetChanged();

                MsgBiz.getInstance().saveLastReadTime();
                MsgDBUtil.getInstance().delUserAllMsg();

                isAllRead = true;
                adapter.notifyDataSetChanged();
                LiveEventBus.get().with(BaseEventBus.Tag.HOME_MESSAGE_COUNT, String.class).post("child_refresh"); //刷新一键已读的圆点数
                break;
            case R.id.include_load_error:
                getBinding().refreshLayout.autoRefresh();
                break;
        }
    }

    private void setData(@Nullable MsgBean.MsgData msgData) {

        if (msgData == null) {
            return;
        }
        int status = msgData.getStatus();
        switch (status) {
            case -1: // 无网状态
                canAutoLoadMore = false;
                resetLayoutState(getBinding().refreshLayout, false);
                EmptyViewUtil.getInstance().showLoadErrorView(getBinding().includeLoadError, getString(R.string.toast_no_net), R.mipmap.no_net, this);
                officiaMsgs.clear();
                officiaAdapter.notifyDataSetChanged();
                getBinding().msgList.setVisibility(View.GONE);
                getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                DToast.noMoreData();
                break;
            case -2: // 无数据或请求失败
                canAutoLoadMore = false;
                resetLayoutState(getBinding().refreshLayout, false);
                if (currentPage == 1) {
                    EmptyViewUtil.getInstance().showLoadErrorView(getBinding().includeLoadError, getString(R.string.data_no), R.mipmap.no_data, this);
                    officiaMsgs.clear();
                    officiaAdapter.notifyDataSetChanged();
                    getBinding().msgList.setVisibility(View.GONE);
                }
                getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                DToast.noMoreData();
                break;
            default:
                resetLayoutState(getBinding().refreshLayout, true);
                if (msgData.getList() != null) {
                    datas.addAll(msgData.getList());
                    canAutoLoadMore = msgData.getList().size() != 0;
                } else {
                    getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                    DToast.noMoreData();
                }
                getBinding().msgList.setVisibility(View.VISIBLE);
                adapter.setData(datas);
                break;

        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh();
    }

    private void refresh() {
        isRefrshing = true;
        canAutoLoadMore = true;
        currentPage = 1;
        getViewModel().getIconList(true);
        getViewModel().getMsgBuiness(currentPage);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message_box;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getNextPage();
    }

    private void getNextPage() {
        if (isLoading) {
            return;
        }
        currentPage = currentPage + 1;
        isLoading = true;
        getViewModel().getMsgBuiness(currentPage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getViewModel().getIconList(true);
    }


}
