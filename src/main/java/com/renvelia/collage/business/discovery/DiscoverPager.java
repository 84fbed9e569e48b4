/*
 * Shows the paged list for one discovery type, with an optional strip of child tabs. initParam
 * reads the type and its index from the arguments, and initView builds the child tabs, the adapter
 * and the refresh layout before loading page 1. checkType and fromType start from the type, switch
 * to the first child when there is one, and follow the selected child tab afterwards. getDatas
 * sends the current page to the view model, and the list observer appends the result or rolls the
 * page back. The pager at index 0 also handles the official-list flag and the child message
 * updates posted by DiscoverFragment.
 */
package com.renvelia.collage.business.discovery;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.adapter.holder.HoderDiscover;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.callback.TabSelected;
import com.renvelia.collage.business.discovery.bean.DisCoverListBean;
import com.renvelia.collage.business.discovery.bean.DisTypeBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.PagerDiscoverBinding;
import com.renvelia.collage.util.db.DiscoverUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.widget.tab.XTabLayout;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class DiscoverPager extends BasePager<PagerDiscoverBinding, DisPagerViewModel> implements TabSelected, OnRefreshLoadMoreListener {

    /**
     * Position among the top-level tabs; index 0 enables the flag and message-update handling.
     */
    private int typeIndex;
    private DisTypeBean.Type type;
    /**
     * Stays null when the type has no children; onTabSelected indexes it by child tab position.
     */
    private List<DisTypeBean.Children> childTypes;
    private List<DisCoverListBean.DiscoverItem> datas = new ArrayList<>();
    private CommonAdapter<DisCoverListBean.DiscoverItem> adapter;
    /**
     * Id passed to getDiscoverList and deleteByTypeId; it starts as the type id and is replaced by
     * a child id when children exist.
     */
    private String checkType; // 查询类型
    /**
     * Keeps the FromTypeV2 default until the type or a child tab supplies another value.
     */
    private String fromType = FromTypeV2.INSTANCE.get默认();


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.pager_discover;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            type = (DisTypeBean.Type) getArguments().getSerializable("type");
            if (null != type) {
                checkType = type.getId();
                fromType = type.getFromType();
                DLog.d("发现 渠道分析 fromType = " + fromType);
            }
            // getInt returns 0 when the key is absent, so such a pager acts as the first one.
            typeIndex = getArguments().getInt("type_index");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getDisCoverListBeanMutableLiveData().observe(this, new Observer<DisCoverListBean>() {
            @Override
            public void onChanged(@Nullable DisCoverListBean disCoverListBean) {
                // Page 1 clears the list before appending, so a refresh replaces the items instead
                // of extending them.
                if (currentPage == 1)
                    datas.clear();
                // On a missing response, load-more is stopped; page 1 shows the empty view, and a
                // later page steps back, so a failed page 3 leaves currentPage at 2 and the next
                // load-more asks for 3 again.
                if (disCoverListBean == null || disCoverListBean.getData() == null || disCoverListBean.getData().getList() == null) {
                    finishRefreshLoadMore(getBinding().refreshLayout, false);
                    canAutoLoadMore = false;
                    if (currentPage == 1)
                        getBinding().empty.setVisibility(View.VISIBLE);
                    else
                        currentPage--;
                } else {
                    List<DisCoverListBean.DiscoverItem> list = disCoverListBean.getData().getList();
                    finishRefreshLoadMore(getBinding().refreshLayout, true);
                    // The empty view shows only when page 1 returns an empty list.
                    getBinding().empty.setVisibility(currentPage == 1 && NullUtil.isEmpty(list) ? View.VISIBLE : View.GONE);
                    datas.addAll(disCoverListBean.getData().getList());
                }
                adapter.setData(datas);
            }
        });
        LiveEventBus.get().with(BaseEventBus.Tag.DISCOVER_MSG_CHANGE_EVENT, DisTypeBean.Type.class).observe(this, new Observer<DisTypeBean.Type>() {
            @Override
            public void onChanged(@Nullable DisTypeBean.Type type) {
                boolean canResetStatus = type == null || NullUtil.isEmpty(type.getChildren());
                // Only the first pager reacts, and only to a type that has children; this replaces
                // its child tab messages.
                if (typeIndex == 0 && !canResetStatus) {
                    childTypes = type.getChildren();
                    getBinding().myTab.changeTabMsg(childTypes);
                    hiddenMsgPoint();
                }
            }
        });
    }

    /**
     * 显示2秒再因隐藏或换Tab而隐藏消息点
     */
    private void hiddenMsgPoint() {
        // 进入分类界面 2S 关掉消息提示
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 2000 ms after scheduling and clears messages only if the page is still
                // user-visible, using the child tab checked at that moment.
                if (getUserVisibleHint()) {
                    resetMsgStatus(getBinding().myTab.getCheckPosition());
                }
            }
        }, 2000);
    }

    @Override
    public void initView() {
        super.initView();
        getBinding().empty.setOnClickListener(this);
        // initMsgTab runs first, so checkType and fromType already point at the first child when
        // the adapter binds and getDatas runs.
        initMsgTab();
        if (null == adapter)
            adapter = new CommonAdapter<DisCoverListBean.DiscoverItem>(getContext(), datas, R.layout.item_discover) {
                @Override
                protected void convert(BaseRecyclerHolder holder, DisCoverListBean.DiscoverItem discoverItem, int position, boolean isScrolling) {
                    // Each bind reads checkType and fromType at bind time, so rows bound after a
                    // tab switch use the new child's values.
                    new HoderDiscover(getParentActivity(), getBinding().getRoot(), checkType, holder, fromType, discoverItem);
                }
            };
        getBinding().listDiscover.setParam3(getContext());
        getBinding().listDiscover.setAdapter(adapter);
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);
        getBinding().refreshLayout.setEnableAutoLoadMore(true);
        // Load-more does not fire while the list is shorter than the screen.
        getBinding().refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        getDatas();
    }

    private void initMsgTab() {
        List<String> disTypes = new ArrayList<>();
        // Without a type or children, the divider shows, no child tabs are set and checkType keeps
        // the top-level id.
        boolean noneChild = null == type || NullUtil.isEmpty(type.getChildren());
        getBinding().viewDivider.setVisibility(noneChild ? View.VISIBLE : View.GONE);
        if (!noneChild) {
            childTypes = type.getChildren();
            // The first child becomes the default query.
            checkType = type.getChildren().get(0).getId();
            fromType = type.getChildren().get(0).getFromType();
            if (!NullUtil.isNull(fromType))
                AnalysisUtil.getInstance().send(getString(R.string.discover_type_id), FromTypeV2.INSTANCE.getTypeName(fromType));
            for (DisTypeBean.Children childType : childTypes) {
                disTypes.add(childType.getName());
            }
            getBinding().myTab.setVisibility(NullUtil.isEmpty(disTypes) ? View.GONE : View.VISIBLE);
            // The "child" tag matches the case in DiscoverFragment's read-event switch.
            getBinding().myTab.setNormalTabs("child", typeIndex, childTypes);

            hiddenMsgPoint();
        }
        getBinding().myTab.setTabSelected(this);

        // The first pager checks the official-list flag here and again in every onVisible.
        if (typeIndex == 0) {
            DLog.d("initMsgTab selectOfficialGoodsList");
            selectOfficialGoodsList();
        }

    }

    @Override
    protected void onVisible() {
        super.onVisible();
        DLog.d();
        if (getBinding() != null) {
            AnalysisUtil.getInstance().send(getString(R.string.discover_type_id), FromTypeV2.INSTANCE.getTypeName(fromType));
        }

        if (typeIndex == 0) {
            DLog.d("onVisible selectOfficialGoodsList");
            selectOfficialGoodsList();
        }

        hiddenMsgPoint();
    }

    /**
     * 选中官方精选
     */
    public void selectOfficialGoodsList() {
        // Only the first pager with a bound tab strip acts: it selects child tab 1 if the flag is
        // set, then clears the flag either way, so the request is honoured once.
        if (typeIndex == 0 && getBinding() != null && getBinding().myTab != null) {
            //进入二次消费列表页 通知选中官方选购 0->1
            if (SPUtil.getBoolean("sp_flag_intent_2_dis_official_goods_list", false)) {
                XTabLayout.Tab tabAt = getBinding().myTab.getTabAt(1);

                if (tabAt != null) {
                    DLog.d("tabAt.select();");
                    tabAt.select();
                }

            }
            SPUtil.putBoolean("sp_flag_intent_2_dis_official_goods_list", false);
        }
    }

    private void resetMsgStatus(int position) {
        // Deletes the stored records for the current checkType, then marks the given tab position
        // read.
        DiscoverUtil.getInstance().deleteByTypeId(checkType);
        getBinding().myTab.readmsg(position);
    }

    private void getDatas() {
        // Page 1 resets the adapter to an empty list, so old items disappear before the request
        // returns.
        if (currentPage == 1) {
            datas.clear();
            if (null == adapter)
                adapter = new CommonAdapter<DisCoverListBean.DiscoverItem>(getContext(), datas, R.layout.item_discover) {
                    @Override
                    protected void convert(BaseRecyclerHolder holder, DisCoverListBean.DiscoverItem discoverItem, int position, boolean isScrolling) {
                        new HoderDiscover(getParentActivity(), getBinding().getRoot(), checkType, holder, fromType, discoverItem);
                    }
                };
            adapter.setData(datas);

        }
        // Offline, the method applies the same empty-view or page rollback as a failed response,
        // without sending a request.
        if (!NetUtil.isNetWorkConnected(getContext())) {
            resetLayoutState(getBinding().refreshLayout, false);
            if (currentPage == 1)
                getBinding().empty.setVisibility(View.VISIBLE);
            else
                currentPage--;
            return;
        }
        // The result arrives through the list observer in initViewObservable.
        getViewModel().getDiscoverList(checkType, currentPage);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.empty:
                // Tapping the empty view restarts loading from page 1.
                currentPage = 1;
                getDatas();
                break;
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefrshing = true;
        // A refresh re-enables the auto load-more that a failed page turned off.
        canAutoLoadMore = true;
        currentPage = 1;
        getDatas();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getNextPage();
    }

    private void getNextPage() {
        // While isLoading is set, further load-more calls do not advance the page.
        if (isLoading) return;
        currentPage++;
        isLoading = true;
        getDatas();
    }


    @Override
    public void onTabSelected(int position) {
        // Switching child tabs clears the no-more-data state, moves the query to that child, marks
        // it read and reloads from page 1.
        getBinding().refreshLayout.resetNoMoreData();
        checkType = childTypes.get(position).getId();
        fromType = childTypes.get(position).getFromType();
        resetMsgStatus(position);
        AnalysisUtil.getInstance().send(getString(R.string.discover_type_id), FromTypeV2.INSTANCE.getTypeName(fromType));
        currentPage = 1;
        getDatas();
    }
}
