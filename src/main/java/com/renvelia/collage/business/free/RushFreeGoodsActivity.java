/*
 * Shows a themed list of goods under sort tabs, with a block of up to two featured free goods and
 * a header that changes color as it collapses. initView reads the title and themeId from the
 * intent and wires the listeners, then refreshAllData asks the view model for the tab names and
 * the featured goods. The observers set up in initViewObservable rebuild the tabs, render the
 * featured block and fill the list. Paging runs on the inherited currentPage: it is raised before
 * each request and lowered again when a response brings nothing, and tab selection resets it to 1
 * and clears datas.
 */
package com.renvelia.collage.business.free;

import android.arch.lifecycle.Observer;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.FreeTabListBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.bean.goods.free.FreeGoodsBean;
import com.renvelia.collage.base.holder.goods.HolderGoodsOneV3;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.ActivityRushFreeGoodsBinding;
import com.renvelia.collage.listener.ResultListener;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.goods.ShareUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.view.ViewHelper;
import com.renvelia.collage.widget.tab.XTabLayout;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SetList;

import java.util.List;

/**
 * Reached through the router path below; the activity is also its own listener for
 * pull-to-refresh, load-more, tab changes and clicks, and those callbacks drive the requests.
 */
@Route(path = "/app/RushFreeGoodsActivity")
public class RushFreeGoodsActivity extends BaseActivityImpl<ActivityRushFreeGoodsBinding, RushFreeGoodsViewModel>
        implements OnRefreshLoadMoreListener, XTabLayout.OnTabSelectedListener {

    private CommonAdapter<GoodsBean> adapter;
    /**
     * The same instance backs the adapter and is read by position in the item click handler, so it
     * must stay in step with what the list shows.
     */
    private final SetList<GoodsBean> datas = new SetList<>();
    /**
     * Tab beans from the latest non-empty tab response; the id of the selected one is sent as the
     * sort type.
     */
    private List<FreeTabListBean.FreeTabBean> tabs;
    /**
     * Index into tabs; getGoods reads tabs.get(selectPosition), so it must stay below tabs.size().
     */
    private int selectPosition = 0;
    private String title;
    private String themeId;

    /**
     * Latest featured-goods response, null until the first one arrives; the two rush buttons check
     * its data list before acting.
     */
    private FreeGoodsBean freeGoodsBean = null;

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(getBinding().reaHeader)
                .statusBarDarkFont(false)
                .init();
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_rush_free_goods;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        isRefrshing = true;
        currentPage = 1;
    }

    @Override
    public void initView() {
        super.initView();
        // The intent must carry a "data" bundle, or the getString calls below throw a
        // NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("data");

        title = bundle.getString("title");
        themeId = bundle.getString("themeId");

        // The literal is the receiver of equals, so a null themeId hides the featured block
        // instead of throwing.
        if("A0".equals(themeId)){
            getBinding().rlRushGood.setVisibility(View.VISIBLE);
        }else{
            getBinding().rlRushGood.setVisibility(View.GONE);
        }

        getBinding().reaHeader.setData(title, R.mipmap.arrow_back_white, "", 0,
                "", this);

        // The header image is a fixed remote URL and does not depend on the bundle values.
        ImageUtil.loadImage("https://images.example/wechatapp/active/freegoods/freeHeardbg1.jpg",
                getBinding().ivTopTitle);



        getBinding().sortTab.addOnTabSelectedListener(this);
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);
        getBinding().refreshLayout.setEnableAutoLoadMore(true);
        // With this set to false, SmartRefresh does not fire load-more while the list is shorter
        // than the screen.
        getBinding().refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // These views pass the activity as their click listener, so their taps reach onClick
        // below.
        getBinding().ivShareFriend.setOnClickListener(this);
        getBinding().rlRush1.setOnClickListener(this);
        getBinding().rlRush2.setOnClickListener(this);

        // Each row is bound by building a HolderGoodsOneV3 over the holder; null entries are
        // skipped and leave the row as it was recycled.
        adapter = new CommonAdapter<GoodsBean>(this, datas, R.layout.base_item_goods_one_v3) {
            @Override
            protected void convert(BaseRecyclerHolder holder, GoodsBean data, final int position, boolean isScrolling) {
                if (data == null) {
                    return;
                }
                new HolderGoodsOneV3(RushFreeGoodsActivity.this.context, holder, data);
            }
        };

        getBinding().listGoods.setParam(this, 0);
        getBinding().listGoods.setAdapter(adapter);

        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // The adapter position indexes datas directly because the adapter was given this
                // same list.
                GoodsBean goods = datas.get(position);
                if (goods == null) return;
                RouterUtil.getInstance().toGoodsDetail(goods, FromTypeV2.INSTANCE.get默认(), "");
            }
        });

        // One drawable instance is reused on every scroll callback, and only its alpha changes.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.base_bg_red_gradient);
        getBinding().appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                int abs = Math.abs(i);
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                if ((abs <= appBarLayout.getTotalScrollRange())) {
                    // The offset runs from 0 when expanded to -totalScrollRange when collapsed.
                    // With a range of 300: i=0 gives 255-255=0 (transparent), i=-150 gives
                    // 255-127=128, and i=-300 gives 255. A range of 0 makes the double division
                    // NaN, which casts to 0, so w is 255.
                    int w = 255 - (int) ((i + totalScrollRange) / (totalScrollRange * 1.0) * 255);
                    drawable.setAlpha(w);
                    // Up to 250 the tab bar uses the fading gradient and the header text is dark;
                    // in the last few steps before full collapse it switches to a solid color with
                    // white text and shows the placeholder view.
                    if (w <= 250) {
                        getBinding().reaHeader.changeTvColor(R.color.black_303030);
                        getBinding().llTabView.setBackground(drawable);
                        getBinding().vTopPlaceholder.setVisibility(View.GONE);
                    } else {
                        getBinding().llTabView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FC0B1E));
                        getBinding().reaHeader.changeTvColor(R.color.white);
                        getBinding().vTopPlaceholder.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Loads the tabs and featured goods on open; the goods list itself is requested only from
        // onTabSelected and getNextPageGoods.
        refreshAllData(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getTabNameBeanLiveData().observe(this, new Observer<FreeTabListBean>() {
            @Override
            public void onChanged(@Nullable FreeTabListBean bean) {
                // A tab response whose list is missing at any level is ignored, and the current
                // tabs stay.
                if (bean != null && bean.getData() != null && bean.getData().getList() != null)
                    initSortTab(bean.getData().getList());
            }
        });
        getViewModel().getGoodsListBeanLiveData().observe(this, new Observer<GoodsListBean>() {
            @Override
            public void onChanged(@Nullable GoodsListBean bean) {
                setGoodsListData(bean);
            }
        });

        // Exceptions while rendering are caught and printed, so a malformed item does not crash
        // the screen; a null status, for example, makes the string switch throw a
        // NullPointerException.
        getViewModel().getFreeGoods11MutableLiveData().observe(this, new Observer<FreeGoodsBean>() {
            @Override
            public void onChanged(@Nullable FreeGoodsBean bean) {
                try {

                    freeGoodsBean = bean;
                    setFreeGoodsData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }


    /**
     * An empty list returns early and keeps the old tabs; otherwise it replaces the tabs field and
     * rebuilds every tab in the same order, so a tab's position matches its index in tabs.
     */
    public void initSortTab(List<FreeTabListBean.FreeTabBean> tabs) {
        if (NullUtil.isEmpty(tabs)) return;
        this.tabs = tabs;

        if (getBinding().sortTab.getChildCount() != 0) {
            getBinding().sortTab.removeAllTabs();
        }

        int len = tabs.size();
        for (int i = 0; i < len; i++) {
            XTabLayout.Tab tab = getBinding().sortTab.newTab();
            tab.setText(tabs.get(i).getName());
            getBinding().sortTab.addTab(tab);
        }
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        // super handles its own views first; the cases below cover the retry view, back, share and
        // the two rush buttons.
        switch (view.getId()) {
            case R.id.include_load_error://重试刷新
                getBinding().refreshLayout.autoRefresh();
                break;
            case R.id.left_layout:
                finish();
                break;
            case R.id.iv_share_friend:
                ShareUtil.shareDouble11ToWxMinApp(RushFreeGoodsActivity.this, new ResultListener() {
                    @Override
                    public void onSuccess(String msg) {
                        DToast.toast("分享成功");
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        DToast.toast("分享失败");
                    }
                });
                break;
            case R.id.rl_rush_1:
                // The first button needs at least one featured item; otherwise a dialog offers to
                // request the featured goods again, passing true.
                if (freeGoodsBean == null || NullUtil.isEmpty(freeGoodsBean.getData())) {
                    new CustomDialog.Builder(context)
                            .setMainContent("商品可能已下架，请刷新页面")
                            .setCloseVisible(View.INVISIBLE)
                            .setPositiveBtnText(context.getString(R.string.sure))
                            .setPositiveClick(new CustomDialog.PositiveClick() {
                                @Override
                                public void onPositive() {
                                    getViewModel().getFreeGoodsList(true);
                                }
                            }).create().show();
                    return;
                }
                // Reads the item at index 0 from the stored response, the same one rendered in the
                // first slot.
                getViewModel().checkGoodsStatus(context, 1, freeGoodsBean.getData().get(0));
                break;
            case R.id.rl_rush_2:
                // The second button needs exactly two items, the same condition under which
                // setFreeGoodsData fills the second slot.
                if (freeGoodsBean == null || NullUtil.isEmpty(freeGoodsBean.getData()) || freeGoodsBean.getData().size() != 2) {
                    new CustomDialog.Builder(context)
                            .setMainContent("商品可能已下架，请刷新页面")
                            .setCloseVisible(View.INVISIBLE)
                            .setPositiveBtnText(context.getString(R.string.sure))
                            .setPositiveClick(new CustomDialog.PositiveClick() {
                                @Override
                                public void onPositive() {
                                    getViewModel().getFreeGoodsList(true);
                                }
                            }).create().show();
                    return;
                }

                getViewModel().checkGoodsStatus(context, 1, freeGoodsBean.getData().get(1));
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getNextPageGoods();
    }

    /**
     * isLoading stops overlapping page requests. The page is raised before the request, so
     * setGoodsListData sees the requested page: going from page 2, it asks for 3, and an empty
     * reply lowers it back to 2.
     */
    private void getNextPageGoods() {
        if (isLoading)
            return;
        isLoading = true;
        currentPage++;
        getGoods(false);
        DLog.d("加载下一页：" + currentPage);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets the refresh flags and reloads the tabs and featured goods, which leaves the
        // current list in place until new data arrives.
        isRefrshing = true;
        canAutoLoadMore = true;
        refreshAllData(false);
    }


    /**
     * Only the page and flags are reset here; the loading argument does not reach either
     * view-model call.
     */
    private void refreshAllData(boolean loading) {
        DLog.d("refreshAllData");
        isRefrshing = true;
        currentPage = 1;
        getViewModel().getTabNames(themeId);
        getViewModel().getFreeGoodsList(false);

    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        // Clears the list at once so the old sort's items are not shown under the new tab, then
        // requests page 1 with loading set to true.
        currentPage = 1;
        selectPosition = tab.getPosition();
        clearData();
        getGoods(true);
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {
        // Resets the page and position but requests nothing, so the list on screen stays as it is.
        currentPage = 1;
        selectPosition = tab.getPosition();
    }

    public void scrollToTop() {
        ViewHelper.getInstance().scrollToPosition(getBinding().listGoods, 0, 0);
    }

    /**
     * Does nothing until tabs have arrived; the selected tab's id is sent as the sort type with
     * the current page.
     */
    private void getGoods(boolean loading) {
        if (NullUtil.isEmpty(tabs)) return;
        String sortType = tabs.get(selectPosition).getId();
        getViewModel().getGoodsList(sortType, currentPage, loading);
    }

    private void setFreeGoodsData() {
        // With no featured data the block is hidden, and both slots are reset to empty text, 0.00
        // prices, the cover text shown and the button disabled.
        if (freeGoodsBean == null || NullUtil.isEmpty(freeGoodsBean.getData())) {

             getBinding().rlRushGood.setVisibility(View.GONE);
            ImageUtil.loadImage("", getBinding().ivFreeGood1);
            getBinding().tvFreeGood1.setText("");
            getBinding().tvCouponPrice1.setText(getString(R.string.free_good_coupon_price, "0.00"));
            getBinding().tvSubsidePrice1.setText(getString(R.string.free_good_butie_price, "0.00"));
            getBinding().tvCover1.setVisibility(View.VISIBLE);
            getBinding().tvCover1.setText(getString(R.string.free_good_forward));
            getBinding().rlRush1.setEnabled(false);

            ImageUtil.loadImage("", getBinding().ivFreeGood2);
            getBinding().tvFreeGood2.setText("");
            getBinding().tvCouponPrice2.setText(getString(R.string.free_good_coupon_price, "0.00"));
            getBinding().tvSubsidePrice2.setText(getString(R.string.free_good_butie_price, "0.00"));
            getBinding().tvCover2.setVisibility(View.VISIBLE);
            getBinding().tvCover2.setText(getString(R.string.free_good_forward));
            getBinding().rlRush2.setEnabled(false);

            return;
        }

        // Restores the block's visibility for the theme, since an earlier empty response may have
        // hidden it.
        if("A0".equals(themeId)){
            getBinding().rlRushGood.setVisibility(View.VISIBLE);
        }else{
            getBinding().rlRushGood.setVisibility(View.GONE);
        }

        FreeGoodsBean.FreeGoodsItem item = freeGoodsBean.getData().get(0);
        ImageUtil.loadImage(item.getGoodsImgUrl(), getBinding().ivFreeGood1);
        getBinding().tvFreeGood1.setText(item.getGoodsName());
        // The coupon line and the subsidy line are both formatted from getQuanhoujia.
        getBinding().tvCouponPrice1.setText(getString(R.string.free_good_coupon_price, item.getQuanhoujia()));
        getBinding().tvSubsidePrice1.setText(getString(R.string.free_good_butie_price, item.getQuanhoujia()));
        // Only status "1" hides the cover and enables the button; "2" and "3" show their own cover
        // texts, and any other value falls back to the same text as the empty state.
        switch (item.getStatus()) {
            case "1"://立即抢购
                getBinding().tvCover1.setVisibility(View.GONE);
                getBinding().rlRush1.setEnabled(true);
                break;
            case "2":
                getBinding().tvCover1.setVisibility(View.VISIBLE);
                getBinding().tvCover1.setText(getString(R.string.free_good_end));
                getBinding().rlRush1.setEnabled(false);
                break;
            case "3":
                getBinding().tvCover1.setVisibility(View.VISIBLE);
                getBinding().tvCover1.setText(getString(R.string.free_good_no));
                getBinding().rlRush1.setEnabled(false);
                break;
            default:
                getBinding().tvCover1.setVisibility(View.VISIBLE);
                getBinding().tvCover1.setText(getString(R.string.free_good_forward));
                getBinding().rlRush1.setEnabled(false);
                break;
        }

        // The second slot is filled only when there are exactly two items; otherwise it keeps what
        // it showed before.
        if (freeGoodsBean.getData().size() == 2) {
            FreeGoodsBean.FreeGoodsItem item2 = freeGoodsBean.getData().get(1);
            ImageUtil.loadImage(item2.getGoodsImgUrl(), getBinding().ivFreeGood2);
            getBinding().tvFreeGood2.setText(item2.getGoodsName());
            getBinding().tvCouponPrice2.setText(getString(R.string.free_good_coupon_price, item2.getQuanhoujia()));
            getBinding().tvSubsidePrice2.setText(getString(R.string.free_good_butie_price, item2.getQuanhoujia()));
            switch (item2.getStatus()) {
                case "1"://立即抢购
                    getBinding().tvCover2.setVisibility(View.GONE);
                    getBinding().rlRush2.setEnabled(true);
                    break;
                case "2":
                    getBinding().tvCover2.setVisibility(View.VISIBLE);
                    getBinding().tvCover2.setText(getString(R.string.free_good_end));
                    getBinding().rlRush2.setEnabled(false);
                    break;
                case "3":
                    getBinding().tvCover2.setVisibility(View.VISIBLE);
                    getBinding().tvCover2.setText(getString(R.string.free_good_no));
                    getBinding().rlRush2.setEnabled(false);
                    break;
                default:
                    getBinding().tvCover2.setVisibility(View.VISIBLE);
                    getBinding().tvCover2.setText(getString(R.string.free_good_forward));
                    getBinding().rlRush2.setEnabled(false);
                    break;
            }
        }
    }

    private void setGoodsListData(GoodsListBean bean) {
        DLog.d("setGoodsListData");
        // A null bean, a nonzero code or an empty list counts as no data: the page is lowered
        // again, a no-more-data toast is shown, and the error view appears only if nothing is
        // listed yet.
        if (bean == null || bean.getCode() != 0 || bean.getData() == null
                || NullUtil.isEmpty(bean.getData().getList())) {
            finishRefreshLoadMore(getBinding().refreshLayout, true);
            currentPage--;
            DToast.noMoreData();
            DLog.d("setGoodsListData data == null");
            if (NullUtil.isEmpty(datas))
                getBinding().includeLoadError.setVisibility(View.VISIBLE);
            return;
        }

        finishRefreshLoadMore(getBinding().refreshLayout, true);

        // Page 1 replaces the list instead of appending and then scrolls to the top; later pages
        // append to what is there.
        if (currentPage == 1) {
            datas.clear();
        }
        datas.addAll(bean.getData().getList());
        adapter.setData(datas);
        if (currentPage == 1) scrollToTop();
        // The error view is shown or hidden from what datas holds after the append.
        if (NullUtil.isEmpty(datas))
            getBinding().includeLoadError.setVisibility(View.VISIBLE);
        else
            getBinding().includeLoadError.setVisibility(View.GONE);
    }

    /**
     * Empties the shared list and hands it back to the adapter so the view updates before the next
     * response.
     */
    private void clearData() {
        datas.clear();
        adapter.setData(datas);
    }


}
