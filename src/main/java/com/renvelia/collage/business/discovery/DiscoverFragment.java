/*
 * Shows a banner header and a tab strip with one DiscoverPager per top-level type that the view
 * model loads. initView styles the status bar and asks for the types. The types observer then
 * calls initTab, which builds the pagers on the first delivery and on later deliveries only
 * refreshes the tab message markers and forwards each type to the pagers over
 * DISCOVER_MSG_CHANGE_EVENT. Income data feeds the danmu view while the fragment is visible.
 * onResume, onPause and onHiddenChanged pair the analytics start and end times and pass the
 * visibility state to the view model.
 */
package com.renvelia.collage.business.discovery;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.barlibrary.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.CommonVPAdapter;
import com.renvelia.collage.base.base.BaseFragmentImpl;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.callback.OnPagerListener;
import com.renvelia.collage.base.callback.TabSelected;
import com.renvelia.collage.business.discovery.bean.DisIncomeBean;
import com.renvelia.collage.business.discovery.bean.DisTypeBean;
import com.renvelia.collage.business.discovery.bean.DiscoverEventBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.GlobalConstant;
import com.renvelia.collage.databinding.FragmentDiscoverBinding;
import com.renvelia.collage.listener.AppBarLayoutStateChangeListener;
import com.renvelia.collage.util.db.DiscoverUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.tab.XTabLayout;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DiscoverFragment extends BaseFragmentImpl<FragmentDiscoverBinding,DiscoverViewModel> implements TabSelected, OnPagerListener {

    /**
     * Filled only by the first initTab call; once it is non-empty, later type data takes the
     * refresh branch instead of rebuilding the adapter.
     */
    private final List<BasePager> pagers = new ArrayList<>();
    /**
     * Set by initTab and indexed by tab position in onTabSelected and in the read-event handler.
     */
    private List<DisTypeBean.Type> types;
    private List<DisIncomeBean.DisIncomeItem> disIncomeItems;
    /**
     * Non-null once type data has arrived; onHiddenChanged asks for the types again only while
     * this is still null.
     */
    private DisTypeBean.Data disData;
    /**
     * Last state reported by the app bar listener; it stays null until the first callback, which
     * changeStatusBar treats like any non-collapsed state.
     */
    private AppBarLayoutStateChangeListener.State appBarState;

    @Override
    public int initContentView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return R.layout.fragment_discover;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        // Starts the analytics timer that onPause and onHiddenChanged(true) close with
        // sendEndTime.
        AnalysisUtil.getInstance().sendStartTime(getString(R.string.app_time_discovery_id), "");
        ImmersionBar.setTitleBar(getParentActivity(), getBinding().coordinator);
        ImmersionBar.with(getParentActivity())
                .statusBarDarkFont(false)
                .init();
        needAnim = false;
        getViewModel().getDisType();
        // Reapplies the status bar style on every app bar state change, so a collapsed header gets
        // a white bar with dark icons.
        getBinding().appbarLayout.addOnOffsetChangedListener(new AppBarLayoutStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                appBarState = state;
                changeStatusBar();
            }
        });
        int statusBarHeight = DeviceUtil.getStatusBarHeight(context);
        // The header height is 180dp minus the status bar height; if dp2px(180) gives 540px and
        // the status bar is 72px, the container is 468px tall.
        getBinding().rlHeadContainer.getLayoutParams().height = DeviceUtil.dp2px(180) - statusBarHeight;
        // The sticky ACTIVE_PAUSE_EVENT observer receives this false value even if it registers
        // later, and then resets the status only when currentFragmentIndex is 1 and the fragment
        // is shown.
        LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).post(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getDisIncomeBeanMutableData().observe(this, new Observer<DisIncomeBean>() {
            @Override
            public void onChanged(@Nullable DisIncomeBean disIncomeBean) {
                // A response with any missing level is ignored, so the previous items stay in
                // disIncomeItems.
                if (disIncomeBean == null || disIncomeBean.getData() == null || disIncomeBean.getData().getList() == null) {
                    return;
                }
                disIncomeItems = disIncomeBean.getData().getList();
                // Items are stored even while hidden, but they are handed to danmu only when the
                // fragment is visible and the list is non-empty.
                if (!isHidden() && !NullUtil.isEmpty(disIncomeItems))
                    getBinding().danmu.add(disIncomeItems);
            }
        });
        getViewModel().getDisTypeBeanMutableLiveData().observe(this, new Observer<DisTypeBean.Data>() {
            @Override
            public void onChanged(@Nullable DisTypeBean.Data data) {
                if (data != null) {
                    initTab(data);
                }
            }
        });
        // Any value on this tag triggers a new type request; onHiddenChanged(false) posts to it,
        // so showing the fragment refreshes the types.
        LiveEventBus.get().with(BaseEventBus.Tag.ONLY_DIS_BACK_FRONT, Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                getViewModel().getDisType();
            }
        });
        // 分析 设置阅读
        LiveEventBus.get().with(BaseEventBus.Tag.DISCOVER_READ_EVENT, DiscoverEventBean.class).observe(this, new Observer<DiscoverEventBean>() {
            @Override
            public void onChanged(@Nullable DiscoverEventBean eventBean) {
                if (eventBean == null) return;
                if (eventBean.getEventTag() == null) return;
                // "superior" and "child" are the tags that initTab and DiscoverPager pass to
                // setNormalTabs for the top-level and child tab strips.
                switch (eventBean.getEventTag()) {
                    case "superior":
                        LiveEventBus.get().with(BaseEventBus.Tag.DISCOVER_BUTTON_EVENT, Boolean.class).post(false);
                        break;
                    case "child":
                        // An out-of-range or empty types list skips only the stored-record
                        // deletion; readmsg is still called with the index.
                        int typeIndex = eventBean.getTypeIndex();
                        if (!NullUtil.isEmpty(types) && typeIndex < types.size())
                            DiscoverUtil.getInstance().deleteByTypeId(types.get(typeIndex).getId());
                        getBinding().myTab.readmsg(typeIndex);
                }
            }
        });
        // 其他页面切换
        LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).observeSticky(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean == null) return;
                // A true value always resets the status; a false value resets it only on fragment
                // index 1 while this fragment is visible.
                if (aBoolean) {
                    getViewModel().resetStatus(aBoolean);
                } else {
                    if (GlobalConstant.currentFragmentIndex == 1 && !isHidden())
                        getViewModel().resetStatus(aBoolean);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs while the fragment is hidden, so timing and the income request are
        // skipped in that case.
        if (!isHidden()) {
            AnalysisUtil.getInstance().sendStartTime(getString(R.string.app_time_discovery_id), "");
            getViewModel().getDisIncome();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalysisUtil.getInstance().sendEndTime(getString(R.string.app_time_discovery_id), "");
        getBinding().danmu.stopPlay();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The view model gets the hidden flag directly: true when the fragment is hidden, false
        // when it is shown.
        getViewModel().resetStatus(hidden);
        if (hidden) {
            AnalysisUtil.getInstance().sendEndTime(getString(R.string.app_time_discovery_id), "");
            getBinding().danmu.stopPlay();
        } else {
            AnalysisUtil.getInstance().sendStartTime(getString(R.string.app_time_discovery_id), "");
            // This post reaches the fragment's own ONLY_DIS_BACK_FRONT observer, which calls
            // getDisType; while disData is null, the call below adds a second request.
            LiveEventBus.get().with(BaseEventBus.Tag.ONLY_DIS_BACK_FRONT, Integer.class).post(111222);
            changeStatusBar();
            getViewModel().getDisIncome();
            if (disData == null)
                getViewModel().getDisType();

            //进入二次消费列表页 通知选中官方选购 0->1
            if (SPUtil.getBoolean("sp_flag_intent_2_dis_official_goods_list", false)) {
                if (getBinding() != null && getBinding().myTab != null && getBinding().myTab.getTabCount() > 0) {
                    XTabLayout.Tab tabAt = getBinding().myTab.getTabAt(0);
                    if (tabAt != null) tabAt.select();
                }
                if (!NullUtil.isEmpty(pagers)) {
                    BasePager pager = pagers.get(0);
                    if (pager instanceof DiscoverPager) {
                        DiscoverPager discoverPager = (DiscoverPager) pager;
                        discoverPager.selectOfficialGoodsList();
                    }
                }
            }

        }
    }

    private void changeStatusBar() {
        // Only COLLAPSED gives a white bar with dark font; every other state, including null,
        // gives a transparent bar with light font.
        if (appBarState == AppBarLayoutStateChangeListener.State.COLLAPSED) {
            ImmersionBar.with(getParentActivity()).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        } else {
            ImmersionBar.with(getParentActivity()).transparentStatusBar().statusBarDarkFont(false).init();
        }
    }

    /**
     * The first delivery creates one pager per type and wires the tabs; later deliveries keep the
     * pagers and only update message markers. The banner image and types are refreshed either way.
     */
    private void initTab(@NotNull final DisTypeBean.Data data) {
        disData = data;
        ImageUtil.loadImage(disData.getBanner(), getBinding().divDiscover, R.mipmap.faxian_bg);
        types = disData.getType();
        List<DisTypeBean.Children> disTabs = new ArrayList<DisTypeBean.Children>();
        if (NullUtil.isEmpty(pagers)) {
            List<String> titles = new ArrayList<String>();
            // Each pager gets its type and its index as "type" and "type_index", which
            // DiscoverPager.initParam reads; indexOf returns the first equal element, so equal
            // types share an index.
            for (DisTypeBean.Type type : types) {
                disTabs.add(new DisTypeBean.Children(type.getId(), type.getName()));
                titles.add(type.getName());
                DiscoverPager pager = new DiscoverPager();
                Bundle bundle = new Bundle();
                bundle.putSerializable("type", type);
                bundle.putInt("type_index", types.indexOf(type));
                pager.setArguments(bundle);
                pagers.add(pager);
            }
            // A failure during adapter setup is only printed, and the tab strip below is still
            // shown and configured.
            try {
                CommonVPAdapter commonVPAdapter = new CommonVPAdapter(getChildFragmentManager(), titles, pagers);
                getBinding().disPager.setAdapter(commonVPAdapter);
                getBinding().myTab.setupWithViewPager(getBinding().disPager);
            } catch (Exception e) {
                e.printStackTrace();
            }
            getBinding().myTab.setVisibility(View.VISIBLE);
            getBinding().myTab.setNormalTabs("superior", -1, disTabs);
            getBinding().myTab.setTabSelected(this);
        } else {
            // Every type is posted to the pagers, but only the pager at typeIndex 0 uses it to
            // refresh its child tabs.
            for (DisTypeBean.Type type : types) {
                disTabs.add(new DisTypeBean.Children(type.getId(), type.getName()));
                LiveEventBus.get().with(BaseEventBus.Tag.DISCOVER_MSG_CHANGE_EVENT, DisTypeBean.Type.class)
                        .post(type);
            }
            getBinding().myTab.changeTabMsg(disTabs);
            // After 2000 ms, if the checked top-level tab is position 1, its message is marked
            // read.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getBinding().myTab.getCheckPosition() == 1) {
                        getBinding().myTab.readmsg(getBinding().myTab.getCheckPosition());
                    }
                }
            }, 2000);
        }
    }


    @Override
    public void onTabSelected(int position) {
        getBinding().disPager.setCurrentItem(position);
        // Only a tab whose type has no children clears its stored records and marks itself read
        // here; child tabs are handled inside DiscoverPager.
        if (position < types.size() && NullUtil.isEmpty(types.get(position).getChildren())) {
            DiscoverUtil.getInstance().deleteByTypeId(types.get(position).getId());
            getBinding().myTab.readmsg(position);
        }
    }

    @Override
    public void onPageSelected(int position) {

    }


}
