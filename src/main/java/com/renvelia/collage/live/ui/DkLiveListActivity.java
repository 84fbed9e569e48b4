/*
 * Shows a paged, pull-to-refresh list of live-room goods and keeps it in step with a view model
 * and an event bus. initData asks for page 1. onRefresh and onLoadMore reset or advance the
 * inherited currentPage before each request. Each reply comes back through the view model's
 * LiveData, and the observer reads currentPage to decide whether to replace the rows or append to
 * them. A separate bus channel updates the discount URL of a single row in place.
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
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.live.DkLiveListBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.live.R;
import com.renvelia.collage.live.adapter.HolderGoodsTodayHot;
import com.renvelia.collage.live.databinding.LiveActivityDkLiveListBinding;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/live/LiveList")
public class DkLiveListActivity extends BaseActivityImpl<LiveActivityDkLiveListBinding, DkLiveListViewModel>
        implements OnRefreshLoadMoreListener {

    /**
     * Same list instance is handed to the adapter, so every change here must be followed by a
     * notify call for the screen to show it.
     */
    private List<GoodsBean> liveListItemBeans = new ArrayList<>(50);
    private CommonAdapter<GoodsBean> commonAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.live_activity_dk_live_list;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen resumes it broadcasts false on the ACTIVE_PAUSE_EVENT tag to
        // whoever observes it.
        LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).post(false);
    }

    @Override
    public void initView() {
        super.initView();
        AnalysisUtil.getInstance().send(getString(R.string.dk_live_room_list));
        getBinding().header.setData(getString(R.string.live_dk_live_list_title), R.mipmap.arrow_back, "", 0,
                "", this);
        // Linking the header to the recycler lets a tap on the header centre scroll the list back
        // to the top.
        getBinding().header.setRecyclerView(getBinding().recyclerView);
        getBinding().header.setEnableClickCenterScrollToTop(true);
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);
        getBinding().refreshLayout.setEnableAutoLoadMore(true);
        // Auto load-more fires near the end of the list, but never while the rows do not yet fill
        // the screen.
        getBinding().refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        commonAdapter = new CommonAdapter<GoodsBean>(context, liveListItemBeans,
                R.layout.live_item_dk_live_list_item) {
            @Override
            protected void convert(BaseRecyclerHolder holder, GoodsBean goodsBean, int type, boolean hasHeader) {
                // Every row is bound by HolderGoodsTodayHot in its today-hot mode, with the
                // adapter's int argument passed through unchanged.
                new HolderGoodsTodayHot(DkLiveListActivity.this.context, holder, goodsBean, HolderGoodsTodayHot.TYPE_TODAY_HOT, type);
            }
        };
        getBinding().recyclerView.setAdapter(commonAdapter);
        getBinding().recyclerView.setParam(context, R.color.gray_f7, DeviceUtil.dp2px(10.0F));
    }

    @Override
    public void initParam() {
        super.initParam();
        this.needAnim = true;
    }

    @Override
    public void initData() {
        super.initData();
        currentPage = 1;
        // First load passes isRefresh false and isCache true, while the pull gestures below pass
        // true and false.
        getViewModel().getDkLiveList(currentPage, false, true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getDkLiveListBeanLiveData().observe(this, new Observer<DkLiveListBean>() {
            @Override
            public void onChanged(@Nullable DkLiveListBean beanLiveData) {
                // currentPage was set by onRefresh or onLoadMore just before the request, so 1
                // means replace the rows and any higher page means append.
                if (currentPage == 1) {
                    //下拉刷新
                    if (beanLiveData == null || beanLiveData.getData() == null || NullUtil.isEmpty(beanLiveData.getData().getList())) {
                        finishRefreshLoadMore(getBinding().refreshLayout, false);
                        if (liveListItemBeans.size() == 0) {
                            EmptyViewUtil.getInstance().showNoDataView(getBinding().includeLoadError);
                        }
                        return;
                    } else {
                        // Old rows are cleared only once a non-empty first page has arrived, so a
                        // failed refresh never blanks the list.
                        liveListItemBeans.clear();//清空原数据
                    }
                } else {
                    //加载更多
                    if (beanLiveData == null || beanLiveData.getData() == null || NullUtil.isEmpty(beanLiveData.getData().getList())) {
                        finishRefreshLoadMore(getBinding().refreshLayout, true);
                        getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                        DToast.noMoreData();
                        // Undo the increment from onLoadMore: if page 4 comes back empty,
                        // currentPage returns to 3, and the next load-more asks for page 4 again.
                        currentPage--;
                        return;
                    }
                }
                EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().includeLoadError);
                finishRefreshLoadMore(getBinding().refreshLayout, true);
                // A good first page (after the clear) and a good later page both end up here and
                // are appended.
                liveListItemBeans.addAll(beanLiveData.getData().getList());
                commonAdapter.notifyDataSetChanged();
            }
        });
        // Payload has the form goodsId-_-discountUrl, for example "123-_-abc".
        LiveEventBus.get().with("discount_url", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                if (NullUtil.isNull(s)) {
                    return;
                }
                DLog.d("替换分享链接：" + s);
                String[] strings_tmp = new String[2];
                if (s != null) {
                    // "123-_-abc" splits into ["123", "abc"]. A URL that itself contains -_- gives
                    // more than two parts and is ignored by the length check below.
                    strings_tmp = s.split("-_-");
                }
                if (strings_tmp.length != 2) {
                    return;
                }
                String item_id = strings_tmp[0];
                String discount_url = strings_tmp[1];
                // Linear scan by goods id. Only the first match is updated, and only that row is
                // redrawn.
                for (int i = 0; i < liveListItemBeans.size(); i++) {
                    if (liveListItemBeans.get(i).getGoodsId().equals(item_id)) {
                        liveListItemBeans.get(i).setDiscountUrl(discount_url);
                        liveListItemBeans.get(i).setGenerateSuccess(true);//已生成成功
                        DLog.d("通知这个item刷新：" + i);
                        commonAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Page is advanced before the request so the observer sees the page being loaded.
        currentPage++;
        getViewModel().getDkLiveList(currentPage, true, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the observer replace rather than append.
        currentPage = 1;
        getViewModel().getDkLiveList(currentPage, true, false);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.left_layout) {
            finish();
        } else if (id == R.id.include_load_error) {
            // autoRefresh starts the refresh animation and reaches onRefresh through the listener
            // set in initView.
            getBinding().refreshLayout.autoRefresh();
        }
    }
}
