/*
 * Shows a paged, pull-to-refresh list of coupon goods under a header that fades in as the list
 * scrolls. initData and the refresh, reload and load-more paths all go through getGoods, which
 * checks connectivity and then asks CouponViewModel for the page held in the inherited
 * currentPage. The result comes back through the view model's LiveData, whose observer either
 * replaces or appends to datas and then refreshes the adapter. The observer reads currentPage when
 * the result arrives, so every caller sets or increments currentPage before calling getGoods. A
 * first-page result also styles the screen from the response's background color and top image.
 */
package com.renvelia.collage.business.coupon;

import android.arch.lifecycle.Observer;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.callback.OnAutoLoadMoreListener;
import com.renvelia.collage.business.coupon.bean.CouponBean;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.ActivityCouponBinding;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.helper.AutoLoadMoreUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.PriceTextView;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/CouponActivity")
public class CouponActivity extends BaseActivityImpl<ActivityCouponBinding, CouponViewModel> implements OnRefreshLoadMoreListener {

    /**
     * Backing list shared with the adapter; it is changed only in the observer, and each change is
     * followed by notifyDataSetChanged.
     */
    private final List<CouponBean.Coupon> datas = new ArrayList<>();
    private CommonAdapter<CouponBean.Coupon> adapter;
    /**
     * Running sum of vertical scroll deltas that drives the header fade; nothing in this class
     * resets it.
     */
    private int mDistance = 0;// 记录滑动的距离
    /**
     * The scroll distance is scaled by 0.6 against this value to get the fade fraction, so full
     * opacity comes after about 333 pixels of scroll (333 × 0.6 / 200 ≈ 1).
     */
    private int maxDistance = 200;// 最大滑动距离

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().titleBar(getBinding().header).statusBarDarkFont(false).init();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getCouponBeanMutableLiveData().observe(this, new Observer<CouponBean>() {
            @Override
            public void onChanged(@Nullable CouponBean dataBean) {
                // The page number decides between replacing and appending; page 1 means a first
                // load, a refresh or a reload.
                if (currentPage == 1) {
                    //肯定是第一页数据
                    if (dataBean != null && dataBean.getData() != null) {
                        // Color.parseColor throws on a malformed or missing color string. The
                        // styling is wrapped so that such a failure only skips the remaining
                        // styling steps, and the list is still processed.
                        try {
                            getBinding().header.setVisibility(View.VISIBLE);
                            getBinding().getRoot().setBackgroundColor(Color.parseColor(dataBean.getData().getBgColor()));
                            ImageUtil.loadImage(dataBean.getData().getBackground(), getBinding().ivTop);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The view model posts null on error or failure, so an error and an empty list
                    // both lead to the no-data view. Passing true gives a solid white header over
                    // that view, and false restores the transparent header.
                    boolean dataFail = dataBean == null || dataBean.getData() == null || NullUtil.isEmpty(dataBean.getData().getList());
                    setDefaultStatusBar(dataFail);
                    // Returning before datas.clear() leaves any items that were already loaded in
                    // datas.
                    if (dataFail) {
                        //数据错误或者有没数据
                        finishRefreshLoadMore(getBinding().refreshLayout, false);
                        EmptyViewUtil.getInstance().showNoDataView(getBinding().includeLoadError, CouponActivity.this);
                        canAutoLoadMore = false;
                        return;
                    }
                    datas.clear();
                } else {
                    // For later pages, an error or an empty result ends paging: auto load is
                    // switched off, the footer shows no more data, and currentPage is stepped
                    // back, so a page-3 failure returns currentPage to 2 and the next load-more
                    // asks for page 3 again.
                    if (dataBean == null || dataBean.getData() == null || NullUtil.isEmpty(dataBean.getData().getList())) {
                        //已经没有数据
                        finishRefreshLoadMore(getBinding().refreshLayout, false);
                        getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                        canAutoLoadMore = false;
                        DToast.noMoreData();
                        currentPage--;
                        return;
                    }
                }

                // dataBean is non-null from here on, because both failure branches return.
                EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().includeLoadError);
                finishRefreshLoadMore(getBinding().refreshLayout, true);
                datas.addAll(dataBean.getData().getList());
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        AnalysisUtil.getInstance().send(getString(R.string.app_coupon));
        needAnim = false;

        getBinding().header.setData(getString(R.string.coupon_title), R.mipmap.arrow_back_white, "", 0, "", this);
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);
        getBinding().refreshLayout.setEnableAutoLoadMore(true);

        getBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // With maxDistance 200, scrolling 100 px gives percent 100 × 0.6 / 200 = 0.3 and
                // alpha 76. Scrolling 200 px gives percent 0.6 and alpha 153, which is past 125,
                // so the back arrow turns dark and so does the status bar font.
                mDistance = mDistance + dy;
                float percent = mDistance * 0.6f / maxDistance;//百分比
                int alpha = (int) (255f * percent);//255是完全不透明

                // Only the upper bound is clamped; percent itself is left as computed for the top
                // image below.
                if (alpha >= 255) {
                    alpha = 255;
                }
                int value = Color.argb(alpha, 255, 255, 255);
                getBinding().header.setBackgroundColor(value);
                getBinding().header.changeTitleColor(Color.argb(alpha, 0, 0, 0));

                getBinding().ivTop.setAlpha(1 - percent);
                // At the 125 threshold the back arrow and status bar icons switch from light, over
                // the transparent header, to dark, once the header is mostly white.
                getBinding().header.changeLeftImage(alpha < 125 ? R.mipmap.arrow_back_white : R.mipmap.arrow_back);
                ImmersionBar.with(context).statusBarDarkFont(alpha > 125).init();
            }
        });

        adapter = new CommonAdapter<CouponBean.Coupon>(getActivity(), datas, R.layout.item_coupon) {
            @Override
            protected void convert(BaseRecyclerHolder holder, CouponBean.Coupon bean, int position, boolean isTyep) {
                //检测自动加载更多
                AutoLoadMoreUtil.getInstance().checkPreLoadMore(getBinding().recyclerView, 10, position, new OnAutoLoadMoreListener() {
                    @Override
                    public void onAutoLoadMore() {
                        if (canAutoLoadMore) {
                            getNextPage();
                        }
                    }
                });
                holder.setRoundImageByUrl(R.id.iv_goods, bean.getPic());//图片
                holder.setText(R.id.title_goods, bean.getTitle());
                holder.setText(R.id.tv_subtitle, bean.getSubtitle());//一句话简介
                holder.setTextWithFlag(R.id.tv_old_price, getString(R.string.old_price_sign, bean.getOldPrice()));
                ((PriceTextView) holder.getView(R.id.tv_price)).setValueText(bean.getPrice());//价格
                ((ProgressBar) holder.getView(R.id.rest_rate)).setProgress(bean.getCouponRate());
                holder.setText(R.id.tv_remain_count, getString(R.string.coupon_remain_title, bean.getCouponSurplus()));
                ((PriceTextView) holder.getView(R.id.tv_coupon)).setValueText(bean.getCoupon());//优惠券金额
                holder.setText(R.id.tv_min, bean.getMinCoupon());//优惠券条件
                holder.setText(R.id.tv_yongjin, getString(R.string.money_sign, bean.getMoney()));//佣金

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the goods detail for the tapped coupon's id, tagged with the
                        // FromTypeV2 source constant.
                        RouterUtil.getInstance().toGoodsDetail(bean.getId(), FromTypeV2.INSTANCE.get聚多神券(), "");
                    }
                });
            }
        };
        getBinding().recyclerView.setParam(this, 0);
        getBinding().recyclerView.setAdapter(adapter);//recyclerView设置adapter

    }

    @Override
    public void initData() {
        super.initData();
        currentPage = 1;
        // This first load is the only call that passes (true, false); every later request passes
        // (false, true).
        getGoods(true, false);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The load-error and no-data views get this activity as their click target, so a tap on
        // them arrives here and reloads page 1.
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;

            //点击重新加载
            case R.id.include_load_error:
                currentPage = 1;
                isRefrshing = true;
                getGoods(false, true);
                break;
        }
    }

    /**
     * When offline, it resets the refresh layout, shows the no-network view with this activity as
     * its retry listener, and forces the solid header. When online, it forwards the flags and the
     * current page to the view model.
     */
    private void getGoods(boolean isCurrent, boolean haveCache) {
        boolean isConnected = NetUtil.isNetWorkConnected(this);
        if (!isConnected) {
            resetLayoutState(getBinding().refreshLayout, false);
            EmptyViewUtil.getInstance().showLoadErrorView(getBinding().includeLoadError, getString(R.string.toast_no_net), R.mipmap.no_net, CouponActivity.this);
            setDefaultStatusBar(true);
            return;
        }
        getViewModel().getCouponData(isCurrent, currentPage, haveCache);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh turns auto load back on, which the end-of-list branch of the observer had
        // switched off.
        isRefrshing = true;
        canAutoLoadMore = true;
        currentPage = 1;
        getGoods(false, true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getNextPage();
    }

    /**
     * 延迟按数据是否失败重设标题栏和状态栏样式
     */
    private void setDefaultStatusBar(boolean needShow) {
        // This runs 300 ms after the call, so it overwrites whatever header colors the scroll
        // listener set in the meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getBinding().header.setVisibility(View.VISIBLE);
                getBinding().header.setBackgroundColor(ContextCompat.getColor(getActivity(), needShow ? R.color.white : R.color.translate));
                getBinding().header.changeTvColor(needShow ? R.color.black : R.color.translate);
                getBinding().header.changeLeftImage(needShow ? R.mipmap.arrow_back : R.mipmap.arrow_back_white);
                ImmersionBar.with(context).statusBarDarkFont(needShow).init();
            }
        }, 300);
    }

    private void getNextPage() {
        // Both onLoadMore and the adapter's preload callback lead here, and this guard drops a
        // call while a load is still marked in progress.
        if (isLoading) {
            return;
        }
        currentPage++;
        isLoading = true;
        getGoods(false, true);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_coupon;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
