/*
 * Shows up to two rank lists, hot and share, each as a BillBoardPager inside a swipeable pager,
 * with two header labels and a tab bar as extra ways to switch between them. Content is driven by
 * the view model's rank-info LiveData: a non-null result rebuilds the pages and tab titles, while
 * null shows the empty view, and clicking that view reloads. The field tag tracks the current page
 * index, and header clicks, swipes and tab selection each update it along with the other controls.
 * The app bar's collapsed state sets the status-bar style and the tab bar's visibility, and it is
 * posted on an event bus. Timing start and end events are sent on resume, pause, show and hide.
 */
package com.renvelia.collage.business.hotGoods;

import android.arch.lifecycle.Observer;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseFragmentImpl;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.bean.goods.GoodsRankInfoBean;
import com.renvelia.collage.base.callback.OnPagerListener;
import com.renvelia.collage.base.callback.TabSelected;
import com.renvelia.collage.base.widget.OrderTablayout;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.databinding.FragmentHotGoodsBinding;
import com.renvelia.collage.listener.AppBarLayoutStateChangeListener;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

public class HotGoodsFragment extends BaseFragmentImpl<FragmentHotGoodsBinding, HotGoodsViewModel> implements OnPagerListener, TabSelected {
    /**
     * Set only by the app bar offset listener and read by changeStatusBar. It starts false, so the
     * expanded look applies until the first state report arrives.
     */
    private boolean appBarCollapsed;
    /**
     * Stays null until a load delivers data. onHiddenChanged uses that null to refetch when the
     * fragment is shown again.
     */
    private GoodsRankInfoBean.Data data;
    private GoodsRankInfoBean.RankBean rankHot;
    private GoodsRankInfoBean.RankBean rankShare;
    /**
     * Reused across loads and cleared before each rebuild, so pages from an earlier load do not
     * pile up.
     */
    private List<BasePager> pagers = new ArrayList<>();
    /**
     * Current page index, where 0 is the hot page and 1 is the share page. Header clicks compare
     * against it and return early when the page is already showing.
     */
    private int tag=0;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_hot_goods;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalysisUtil.getInstance().sendStartTime(getString(R.string.app_time_dkhot_id), "");

    }

    @Override
    public void onPause() {
        super.onPause();
        AnalysisUtil.getInstance().sendEndTime(getString(R.string.app_time_dkhot_id), "");
    }




    /**
     * Timing events pair up: end is sent when the fragment is hidden and start when it is shown.
     * Reapplying the status bar on show is needed because ImmersionBar styles the whole parent
     * activity.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden&&data==null){
            ((HotGoodsViewModel) getViewModel()).getRankInfo();
        }

        if (hidden){
            AnalysisUtil.getInstance().sendEndTime(getString(R.string.app_time_dkhot_id), "");
        }else {
            AnalysisUtil.getInstance().sendStartTime(getString(R.string.app_time_dkhot_id), "");
            changeStatusBar();
        }

    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The posted value is ignored. Any post expands the app bar with animation.
        LiveEventBus.get().with(BaseEventBus.Tag.HOT_SCROLL_EVENT, Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                getBinding().appbarLayout.setExpanded(true,true);
            }
        });

        ((HotGoodsViewModel) getViewModel()).getGoodsRankInfoBeanMutable().observe(this, new Observer<GoodsRankInfoBean>() {
            @Override
            public void onChanged(@Nullable GoodsRankInfoBean goodsRankInfoBean) {
                // The view model posts null when offline or when a request errors or fails. A null
                // bean or null data therefore lands in the empty branch.
                if (goodsRankInfoBean!=null&&goodsRankInfoBean.getData()!=null){
                    List<String> titles=new ArrayList<>();
                    getBinding().empty.setVisibility(View.GONE);
                    pagers.clear();
                     data = goodsRankInfoBean.getData();
                    rankHot = data.getRankHot();
                    // Each rank is added only when present, hot first and then share. Titles and
                    // pagers are filled in the same order, so tab i and page i refer to the same
                    // rank.
                    if (rankHot!=null){
                        titles.add(rankHot.getRankName());
                        getBinding().ivHot.setText(rankHot.getRankName());
                        BillBoardPager hotPager = new BillBoardPager();
                        Bundle hotBundle = new Bundle();
                        // Each pager receives its own RankBean under the key "rankType".
                        hotBundle.putSerializable("rankType", rankHot);
                        hotPager.setArguments(hotBundle);
                        pagers.add(hotPager);
                    }

                    rankShare = data.getRankShare();
                    if (rankShare!=null){
                        titles.add(rankShare.getRankName());
                        getBinding().ivShare.setText(rankShare.getRankName());

                        BillBoardPager sharePager = new BillBoardPager();
                        Bundle shareBundle = new Bundle();
                        shareBundle.putSerializable("rankType", rankShare);
                        sharePager.setArguments(shareBundle);
                        pagers.add(sharePager);
                    }

                    // Any exception from setViews is printed and swallowed, so the tab titles
                    // below are still set.
                    try {
                        getBinding().hotPager.setViews(getChildFragmentManager(), pagers);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    getBinding().myTab.setNormalTabs(titles);

                }else {
                    getBinding().empty.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void initView() {
        super.initView();
        AnalysisUtil.getInstance().sendStartTime(getString(R.string.app_time_dkhot_id), "");
        ((OrderTablayout) getBinding().myTab).setTabSelected(this);
        getBinding().appbarLayout.addOnOffsetChangedListener(new AppBarLayoutStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only COLLAPSED counts as collapsed. Every other reported state gets the expanded
                // look.
                appBarCollapsed = state == State.COLLAPSED;
                changeStatusBar();
            }
        });


        getBinding().empty.setOnClickListener(this);
        getBinding().ivHot.setOnClickListener(this);
        getBinding().ivShare.setOnClickListener(this);

        getBinding().hotPager.setPagerListener(this);

        getBinding().myTab.setSelectedTabIndicatorColor(ContextCompat.getColor(getParentActivity(), R.color.white));

        ((HotGoodsViewModel) getViewModel()).getRankInfo();
    }

    // Switches header, tab bar and status bar between the expanded and collapsed look
    private void changeStatusBar() {
        // Collapsed: the tab bar is shown, the background image is hidden, the header is opaque
        // white, and the status bar is white with dark text. Expanded: the tab bar is hidden, the
        // image is visible, the header is fully transparent, and the status bar is transparent
        // with light text.
        getBinding().myTab.setVisibility(appBarCollapsed?View.VISIBLE:View.GONE);
        getBinding().ivBg.setAlpha(appBarCollapsed ? 0 : 1);
        getBinding().reaHeader.setBackgroundColor(Color.argb(appBarCollapsed ? 255 : 0, 255, 255, 255));
        if (appBarCollapsed) {
            ImmersionBar.with(getParentActivity())
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(appBarCollapsed)
                    .init();
        } else {
            ImmersionBar.with(getParentActivity())
                    .transparentStatusBar()
                    .statusBarDarkFont(false)
                    .init();
        }

        // Broadcasts the header alpha, 255 when collapsed or 0 when expanded, so observers
        // elsewhere can match the tab background.
        LiveEventBus.get().with(BaseEventBus.Tag.HOT_TAB_BACKGROUND_EVENT, Integer.class).post(appBarCollapsed ? 255 : 0);


    }

    //点击事件
    @Override
    public void onClick(View v) {
        // needAnim is an inherited field and is cleared before the base click handler runs.
        needAnim = false;
        super.onClick(v);
        switch (v.getId()) {
            case R.id.empty:
                ((HotGoodsViewModel) getViewModel()).getRankInfo();
                break;
            case R.id.iv_hot:
                // Clicking the header of the page already showing does nothing, which avoids
                // restyling and a redundant page change.
                if (tag==0){
                    return;
                }
                showIndicator(true);
                getBinding().hotPager.setCurrentItem(0);
                tag = 0;
                break;
            case R.id.iv_share:
               if (tag==1){
                   return;
               }
                showIndicator(false);
               getBinding().hotPager.setCurrentItem(1);
                tag = 1;
                break;
        }
    }


    /**
     * isHot true shows the hot underline view and makes the hot label white and bold, while the
     * share label turns gray and normal. false applies the mirror image.
     */
    public void showIndicator(boolean isHot) {
        if (isHot) {
            getBinding().ivHotView.setVisibility(View.VISIBLE);
            getBinding().ivHot.setTextColor(ContextCompat.getColor(context, R.color.white));
            getBinding().ivHot.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            getBinding().ivShare.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            getBinding().ivShare.setTextColor(ContextCompat.getColor(context, R.color.gray_f6));

            getBinding().ivShareView.setVisibility(View.GONE);
        } else {
            getBinding().ivHotView.setVisibility(View.GONE);
            getBinding().ivShareView.setVisibility(View.VISIBLE);


            getBinding().ivHot.setTextColor(ContextCompat.getColor(context, R.color.gray_f6));
            getBinding().ivShare.setTextColor(ContextCompat.getColor(context, R.color.white));

            getBinding().ivHot.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            getBinding().ivShare.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

    }

    /**
     * The big view gets 85% of a 200 by 87 dp size; for example, if dp2px(200) is 600, its width
     * is (int)(600*0.85) = 510. Negative margins of the 20 dp value make the two views overlap.
     * The extra 10 and 4 are raw pixels, not dp.
     */
    private void resetTab(ImageView bigView, ImageView smallView) {

        // Converted to pixels once, so the scaled size and margins below are all in pixels.
        int width = DeviceUtil.dp2px(200);
        int height = DeviceUtil.dp2px(87);
        int margin = DeviceUtil.dp2px(20);


        double scale=0.85;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int)(width*scale), (int)(height*scale));
        layoutParams.rightMargin =bigView.getId()==R.id.iv_hot?-margin+10:0;
        layoutParams.leftMargin =bigView.getId()==R.id.iv_hot?0:-margin;
        layoutParams.bottomMargin =bigView.getId()==R.id.iv_hot?4:0;


        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(width, height);
        layoutParams1.leftMargin =smallView.getId()==R.id.iv_share?-margin+10:0;
        layoutParams1.rightMargin =smallView.getId()==R.id.iv_share?0:-margin;
        layoutParams1.bottomMargin =0;


        bigView.setLayoutParams(layoutParams);
        smallView.setLayoutParams(layoutParams1);


    }

    /**
     * Called by the pager on a swipe. It records the index, restyles the header labels and selects
     * the matching tab. Indexes other than 0 and 1 leave the header styling unchanged.
     */
    @Override
    public void onPageSelected(int tag) {
        this.tag=tag;
        switch (tag) {
            case 0:
                showIndicator(true);
                break;
            case 1:
                showIndicator(false);
                break;
        }
        getBinding().myTab.getTabAt(tag).select();
    }

    /**
     * Called by OrderTablayout when a tab is chosen. It restyles the header labels, moves the
     * pager to the same index and then records it in tag.
     */
    @Override
    public void onTabSelected(int tag) {
        switch (tag) {
            case 0:
                showIndicator(true);
                break;
            case 1:
                showIndicator(false);
                break;
        }
        getBinding().hotPager.setCurrentItem(tag);
        this.tag=tag;
    }


}
