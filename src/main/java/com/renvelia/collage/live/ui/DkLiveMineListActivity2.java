/*
 * Lists the user's own published live goods, with paging, deletion and an entry to publish new
 * ones. Paging follows the same currentPage scheme as the public list, except that an empty first
 * page clears the rows. Deletion is a chain: a bus event with the row's id and position opens a
 * confirm dialog, the view model deletes, and getDeleteStatus returns that position so the row can
 * be removed. The header's right button asks the view model whether publishing is allowed before
 * routing to the publish screen. A commit-success event triggers a refresh from page 1.
 */
package com.renvelia.collage.live.ui;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.StatusBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.live.DkCheckPublishBean;
import com.renvelia.collage.base.bean.live.DkLiveListBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.live.R;
import com.renvelia.collage.live.adapter.HolderGoodsTodayHot;
import com.renvelia.collage.live.databinding.LiveActivityDkLiveListV2Binding;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/live/LiveMinePublish")
public class DkLiveMineListActivity2 extends BaseActivityImpl<LiveActivityDkLiveListV2Binding, DkLiveMineListViewModel2>
        implements OnRefreshLoadMoreListener {
    private List<GoodsBean> liveListItemBeans = new ArrayList<>(50);
    private CommonAdapter<GoodsBean> commonAdapter;
    /**
     * Kept as a field so an earlier dialog can be dismissed before a new one is built, and so its
     * button callbacks can close it.
     */
    private CustomDialog deleteDialog = null;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.live_activity_dk_live_list_v2;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        AnalysisUtil.getInstance().send(getString(R.string.dk_live_room_list));
        // The last text is the right-hand header button. The final argument registers this
        // activity as the header's click listener.
        getBinding().header.setData(getString(R.string.live_dk_live_room_mine_share_title), R.mipmap.arrow_back, "", 0,
                context.getString(R.string.live_dk_live_room_mine_share_button), this);
        getBinding().header.changeRightColor(R.color.sortTab_color);
        getBinding().header.setRecyclerView(getBinding().recyclerView);
        getBinding().header.setEnableClickCenterScrollToTop(true);
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);
        getBinding().refreshLayout.setEnableAutoLoadMore(true);
        getBinding().refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        //设置列表
        commonAdapter = new CommonAdapter<GoodsBean>(context,
                liveListItemBeans, R.layout.live_item_dk_live_list_item) {
            @Override
            protected void convert(BaseRecyclerHolder holder, GoodsBean goodsItemBean, int position, boolean fromUserInfo) {
                // Rows use the same holder as the public list but in TYPE_MINE_PUB mode, with the
                // position passed through.
                new HolderGoodsTodayHot(DkLiveMineListActivity2.this.context, holder, goodsItemBean, HolderGoodsTodayHot.TYPE_MINE_PUB, position);
            }
        };
        getBinding().recyclerView.setAdapter(commonAdapter);
        getBinding().recyclerView.setParam(context, R.color.gray_f7, DeviceUtil.dp2px(10.0F));
    }

    @Override
    public void initParam() {
        super.initParam();
        this.needAnim = false;
    }

    @Override
    public void initData() {
        super.initData();
        currentPage = 1;
        // Initial request is page 1 with isRefresh false and isCache true; the gestures below pass
        // true and false.
        getViewModel().getDkLiveList(currentPage, false, true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getDkLiveListBeanLiveData().observe(this, new Observer<DkLiveListBean>() {
            @Override
            public void onChanged(@Nullable DkLiveListBean beanLiveData) {
                // Unlike DkLiveListActivity, rows are cleared before the reply is checked, so an
                // empty first page leaves the screen empty.
                if (currentPage == 1) {
                    //下拉刷新
                    liveListItemBeans.clear();
                    if (beanLiveData == null || beanLiveData.getData() == null || NullUtil.isEmpty(beanLiveData.getData().getList())) {
                        finishRefreshLoadMore(getBinding().refreshLayout, true);
                        //更新列表可见性
                        EmptyViewUtil.getInstance().showNoDataView(getBinding().includeLoadError, DkLiveMineListActivity2.this);
                        // Needed because the clear above would otherwise not be shown.
                        commonAdapter.notifyDataSetChanged();
                        return;
                    }
                } else {
                    //加载更多
                    if (beanLiveData == null || beanLiveData.getData() == null || NullUtil.isEmpty(beanLiveData.getData().getList())) {
                        finishRefreshLoadMore(getBinding().refreshLayout, true);
                        getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                        DToast.noMoreData();
                        // Roll back the failed page, so page 3 empty sets currentPage to 2 and the
                        // next load-more retries 3.
                        currentPage--;
                        return;
                    }
                }
                EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().includeLoadError);
                finishRefreshLoadMore(getBinding().refreshLayout, true);
                liveListItemBeans.addAll(beanLiveData.getData().getList());
                commonAdapter.notifyDataSetChanged();
            }
        });

        getViewModel().getCheckPublishBeaneLiveData().observe(this, new Observer<DkCheckPublishBean>() {
            @Override
            public void onChanged(@Nullable DkCheckPublishBean dkCheckPublishBean) {
                if (dkCheckPublishBean != null) {
                    //code == 0, status == 0 跳转到发布页面，否则显示错误信息
                    if (dkCheckPublishBean.getCode() == 0 && dkCheckPublishBean.getStatus() == 0) {
                        RouterUtil.getInstance().toLivePublish();
                    } else {
                        //判空
                        String msg = dkCheckPublishBean.getMsg();
                        // Falls back to a generic retry prompt when the message is missing.
                        DToast.toast(NullUtil.isNull(msg) ? "请重试" : msg);
                    }
                } else {
                    DToast.toast("请重试");
                }
            }
        });

        // Event payload is a map holding id, count and position for the row to delete.
        LiveEventBus.get().with(BaseEventBus.Tag.LIVE_DELETE_MINE_LIVE, HashMap.class).observe(this, new Observer<HashMap>() {
            @Override
            public void onChanged(@Nullable final HashMap hashMap) {
                // Closing the previous dialog keeps repeated events from stacking several confirm
                // dialogs.
                if (deleteDialog != null) {
                    deleteDialog.dismiss();
                }
                String content = "是否确定删除？";
                deleteDialog = new CustomDialog.Builder(context)
                        .setTitle(context.getString(R.string.alert_title))
                        .setMainContent(content)
                        .setCloseVisible(View.INVISIBLE)
                        .setPositiveBtnText(context.getString(R.string.done))
                        .setNegativeBtnText(context.getString(R.string.cancel))
                        .setOnNegativeClick(new CustomDialog.OnNegativeClick() {
                            @Override
                            public void onNegative() {
                                deleteDialog.dismiss();
                            }
                        })
                        .setPositiveClick(new CustomDialog.PositiveClick() {
                            @Override
                            public void onPositive() {
                                deleteDialog.dismiss();
                                if (hashMap != null) {
                                    String id = (String) hashMap.get("id");
                                    String count = (String) hashMap.get("count");
                                    // String.valueOf accepts either an Integer or a String under
                                    // position. An absent key becomes "null" and makes
                                    // Integer.valueOf throw NumberFormatException.
                                    int position = Integer.valueOf(String.valueOf(hashMap.get("position")));
                                    // Position goes to the view model so the delete result can
                                    // name the row to remove.
                                    getViewModel().deleteMineLive(id, count, position);
                                }
                            }
                        }).create();
                deleteDialog.show();
            }
        });

        getViewModel().getDeleteStatus().observe(this, new Observer<StatusBean>() {
            @Override
            public void onChanged(@Nullable StatusBean statusBean) {
                if (statusBean != null) {
                    if (statusBean.getCode() == 0) {
                        // Status field here carries the deleted row's index, not a result code.
                        // remove(int) drops the element at that index.
                        int position = statusBean.getStatus();
                        DLog.d("删除的position = " + position);
                        liveListItemBeans.remove(position);
                        commonAdapter.notifyDataSetChanged();
                        //更新列表可见性
                        if (liveListItemBeans.size() == 0) {
                            EmptyViewUtil.getInstance().showNoDataView(getBinding().includeLoadError, DkLiveMineListActivity2.this);
                        }
                    } else {
                        DToast.toast(statusBean.getMsg());
                    }
                }
            }
        });

        LiveEventBus.get().with(BaseEventBus.Tag.LIVE_COMMIT_SUCCESS, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // Any commit-success message, whatever its text, reloads from page 1 through
                // onRefresh.
                getBinding().refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request so the observer appends this page.
        currentPage++;
        getViewModel().getDkLiveList(currentPage, true, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset to 1 so the observer clears and replaces the rows.
        currentPage = 1;
        getViewModel().getDkLiveList(currentPage, true, false);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.left_layout) {
            finish();
        } else if (id == R.id.right_layout) {
            AnalysisUtil.getInstance().send(getString(R.string.dk_live_room_recommend));
            // Answer arrives on the getCheckPublishBeaneLiveData observer, which either routes to
            // publishing or shows a toast.
            getViewModel().checkPublish();
        } else if (id == R.id.include_load_error) {
            // Tap on the no-data view, which was registered with this activity as listener.
            getBinding().refreshLayout.autoRefresh();
        }
    }
}
