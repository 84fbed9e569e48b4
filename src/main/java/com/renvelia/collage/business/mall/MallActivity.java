/*
 * Shows a pull-to-refresh, paged list of malls with each mall's coupon, ratings and up to three
 * goods. initView derives the item box sizes from the screen width and builds the adapter over
 * datas. initData asks MallViewModel for the current page, and each page the view model posts
 * reaches setMallInfo through the observer registered in initViewObservable. Refresh resets the
 * inherited currentPage to 1 and load-more advances it; both go through getShopList, which checks
 * the network before asking the view model. setMallInfo replaces datas on page 1, appends to it
 * otherwise, and hands the list back to the adapter.
 */
package com.renvelia.collage.business.mall;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.mall.MallListBean;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.ActivityMallBinding;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.helper.CommonUtil;
import com.renvelia.collage.util.view.MallAvgType;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/MallActivity")
public class MallActivity extends BaseActivityImpl<ActivityMallBinding, MallViewModel> implements OnRefreshLoadMoreListener {

    /**
     * Pixel sides of the item's three square boxes. They are computed in initView and read by the
     * adapter on every bind, and they stay 0 until initView has run.
     */
    private int bigLeftSize = 0;
    private int smallTopSize = 0;
    private int smallBottomSize = 0;
    //显示在列表中的数据集合
    private final List<MallListBean.MallItem> datas = new ArrayList<>();
    /**
     * Created in initView. getShopList and setMallInfo call it, so they rely on initView having
     * run first.
     */
    private CommonAdapter<MallListBean.MallItem> adapter;

    /**
     * 用于监听和刷新获取到的数据
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getMallListBeanMutableData().observe(this, new Observer<MallListBean>() {
            @Override
            public void onChanged(@Nullable MallListBean mallListBean) {
                // Called for every posted page, including a null one, which setMallInfo handles
                // like an empty page.
                setMallInfo(mallListBean);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        //home_mall
        AnalysisUtil.getInstance().send(getString(R.string.home_mall));
        /**
         * 控制大小 取屏幕宽度间距72dp，3等分
         */
        smallTopSize = (int) (DeviceUtil.getWidthPxWithOffset(72) / 3.0f);
        // The bottom small box matches the top one so the two stack beside the big box. The cast
        // truncates: a width of 1000 px gives 333.
        smallBottomSize = smallTopSize;

        /**
         * 大图的左边距离右边一个小图的距离为10dp
         */
        bigLeftSize = (smallTopSize * 2) + DeviceUtil.dp2px(10);

        // Example: with smallTopSize 333 and dp2px(10) giving 30, bigLeftSize is 666 + 30 = 696,
        // so the big box's side equals two small sides plus 10dp.
        DLog.d(smallTopSize + ", " + bigLeftSize);
        getBinding().refresh.refreshLayout.setOnRefreshLoadMoreListener(this);
        getBinding().refresh.refreshLayout.setEnableAutoLoadMore(true);
        //设置底部全部加载完成后不满一页禁用自动加载更多功能
        getBinding().refresh.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        // This activity is passed as the header's click listener, and its onClick finishes the
        // activity for left_layout.
        getBinding().header.setData(getString(R.string.shop_title),
                R.mipmap.arrow_back,
                "",
                0, "",
                this);
        getBinding().header.setEnableClickCenterScrollToTop(true)
                .setRecyclerView(getBinding().refresh.recyclerView);

        adapter = new CommonAdapter<MallListBean.MallItem>(this, datas, R.layout.item_mall) {
            @Override
            protected void convert(final BaseRecyclerHolder holder, final MallListBean.MallItem bean, int position, boolean isLast) {

                RelativeLayout rlBigLeftContainer = (RelativeLayout) holder.getView(R.id.rlBigLeftContainer);
                RelativeLayout rlSmallTopContainer = (RelativeLayout) holder.getView(R.id.rlSmallTopContainer);
                RelativeLayout rlSmallBottomContainer = (RelativeLayout) holder.getView(R.id.rlSmallBottomContainer);

                // Sizes are set on every bind because they are computed from the screen width at
                // runtime.
                rlBigLeftContainer.getLayoutParams().width = bigLeftSize;
                rlBigLeftContainer.getLayoutParams().height = bigLeftSize;

                rlSmallTopContainer.getLayoutParams().width = smallTopSize;
                rlSmallTopContainer.getLayoutParams().height = smallTopSize;

                rlSmallBottomContainer.getLayoutParams().width = smallBottomSize;
                rlSmallBottomContainer.getLayoutParams().height = smallBottomSize;
                holder.setRoundImageByUrl(R.id.iv_shop, bean.getImgUrl());
                holder.setText(R.id.tv_shop_name, bean.getMallName());
                holder.setText(R.id.tv_shop_sign, bean.getMallTags());
                holder.setText(R.id.tv_shop_type, bean.getCategoryName());

                LinearLayout llCouponContainer = (LinearLayout) holder.getView(R.id.llCouponContainer);
                TextView tv_shop_coupon = (TextView) holder.getView(R.id.tv_shop_coupon);
                int couponType = bean.getCouponType();
                String mUnit = "";
                // 224 and 225 pick the unit appended to the discount; any other type adds no unit.
                if (couponType == 224) {
                    mUnit = "元";
                } else if (couponType == 225) {
                    mUnit = "折";
                }
                // Example: type 225 with discount "8.5" shows "8.5折". Type 0, or an empty
                // discount, hides the coupon row whatever the other value is.
                if (couponType == 0 || NullUtil.isNull(bean.getDiscount())) {
                    llCouponContainer.setVisibility(View.GONE);
                } else {
                    llCouponContainer.setVisibility(View.VISIBLE);
                    tv_shop_coupon.setText(bean.getDiscount() + mUnit);
                }
                MallAvgType.INSTANCE.setAvg((TextView) holder.getView(R.id.tv_avg_desc), bean.getAvgDesc());
                MallAvgType.INSTANCE.setAvg((TextView) holder.getView(R.id.tv_avg_serv), bean.getAvgServ());
                MallAvgType.INSTANCE.setAvg((TextView) holder.getView(R.id.tv_avg_lgst), bean.getAvgLgst());

                /**
                 * 设置热卖商品的展示
                 */
                List<MallListBean.GoodsListItem> goodsList = bean.getGoodsList();
                // At most the first three goods are shown. Each slot is filled only when the list
                // is at least that long, and stays hidden otherwise.
                hideGoodsSlot(holder, R.id.top1_goods, R.id.top1_price);
                // All three slots are reset first because the holder is reused for other malls.
                // Without the reset, a mall with one goods item could keep the second and third
                // goods of a previous mall. INVISIBLE keeps the space the slots take.
                hideGoodsSlot(holder, R.id.top2_goods, R.id.top2_price);
                hideGoodsSlot(holder, R.id.top3_goods, R.id.top3_price);
                if (goodsList != null) {
                    if (!NullUtil.isEmpty(goodsList)) {
                        setGoodsInfo(holder, goodsList, R.id.top1_goods, 0, R.id.top1_price);
                    }
                    if (goodsList.size() >= 2) {
                        setGoodsInfo(holder, goodsList, R.id.top2_goods, 1, R.id.top2_price);
                    }
                    if (goodsList.size() >= 3) {
                        setGoodsInfo(holder, goodsList, R.id.top3_goods, 2, R.id.top3_price);
                    }
                }

                // The text is built from the sold quantity. The part from just after the first "期"
                // up to the first "人" is passed to resetColor with red; if "期" is absent, the
                // start becomes 0.
                String see_num = getString(R.string.mall_see_num_title, bean.getSoldQuantity());
                holder.setText(R.id.tv_watch_num, CommonUtil.getInstance().resetColor(getActivity(), see_num,
                        see_num.indexOf("期") + 1, see_num.indexOf("人"), R.color.red));


                // Opens the mall detail page for this item's mall id.
                holder.setOnClickListener(R.id.tv_to_mall, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转进入店铺详情
                        RouterUtil.getInstance().toMallDetailActivity(bean.getMallId(), FromTypeV2.INSTANCE.get优选店铺(), "");
                    }
                });

            }

        };
        getBinding().refresh.refreshLayout.setOnRefreshLoadMoreListener(this);
        getBinding().refresh.refreshLayout.setEnableAutoLoadMore(true);
        //设置底部全部加载完成后不满一页禁用自动加载更多功能
        getBinding().refresh.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        getBinding().refresh.recyclerView.setParam(this, 0);
        getBinding().refresh.recyclerView.setAdapter(adapter);
    }


    @Override
    public void initData() {
        super.initData();
        // The first load shows the loading indicator, while refresh and load-more pass false. This
        // call does not go through the network check in getShopList.
        getViewModel().getMallList(currentPage, true);
    }

    private void setGoodsInfo(BaseRecyclerHolder holder, List<MallListBean.GoodsListItem> goodsList, int id, int position, int idTv) {
        // position must be below goodsList.size(); the adapter calls this only after checking the
        // size.
        final MallListBean.GoodsListItem goodsItem = goodsList.get(position);
        holder.getView(id).setVisibility(View.VISIBLE);
        holder.getView(idTv).setVisibility(View.VISIBLE);
        holder.setRoundImageByUrl(id, goodsItem.getGoodsImageUrl());
        holder.setText(idTv, getString(R.string.money_sign, goodsItem.getMinGroupPrice()));
        holder.setOnClickListener(id, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping a goods image opens the detail page for that goods item.
                RouterUtil.getInstance().toGoodsDetail(goodsItem.getGoodsId(), FromTypeV2.INSTANCE.get优选店铺(), "");
            }
        });
    }


    private void hideGoodsSlot(BaseRecyclerHolder holder, int id, int idTv) {
        holder.getView(id).setVisibility(View.INVISIBLE);
        holder.getView(idTv).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.include_load_error:
                // Tapping the error view starts a refresh, which reaches onRefresh and reloads
                // page 1.
                getBinding().refresh.refreshLayout.autoRefresh();
                break;
        }
    }

    private void getShopList(boolean isShowLoading, boolean showEmpty) {
        // When offline, no request is sent. The list is emptied, the refresh state is reset as
        // failed, and the no-network view is shown with this activity as its click listener, so
        // tapping it refreshes again.
        if (!NetUtil.isNetWorkConnected(this)) {
            datas.clear();
            adapter.setData(datas);
            resetLayoutState(getBinding().refresh.refreshLayout, false);
            EmptyViewUtil.getInstance().showLoadErrorView(getBinding().refresh.includeLoadError,
                    getString(R.string.toast_no_net), R.mipmap.no_net, MallActivity.this);
            return;
        }
        // currentPage has already been set by onRefresh or getNextPage, and only isShowLoading is
        // forwarded.
        getViewModel().getMallList(currentPage, isShowLoading);
    }

    private void setMallInfo(@Nullable MallListBean info) {
        // Page 1 replaces the list; any later page is appended to what is already shown.
        if (currentPage == 1) {
            datas.clear();
        }

        if (info != null && info.getData() != null && !NullUtil.isEmpty(info.getData().getList())) {
            resetLayoutState(getBinding().refresh.refreshLayout, true);
            List<MallListBean.MallItem> newDatas = info.getData().getList();
            boolean isNullPage = currentPage == 1 && NullUtil.isEmpty(newDatas);
            if (isNullPage) {
                EmptyViewUtil.getInstance().showLoadErrorView(getBinding().refresh.includeLoadError,
                        getString(R.string.data_no), R.mipmap.no_data, MallActivity.this);
            }

            if (!NullUtil.isEmpty(newDatas)) {
                datas.addAll(newDatas);
            } else {
                canAutoLoadMore = false;
            }
        } else {
            // A null response or an empty list ends up here. Example: if page 1 is empty, the
            // no-data view is shown and the list is hidden; if page 3 is empty, the footer
            // switches to no more data and a toast is shown, while pages 1 and 2 are kept.
            resetLayoutState(getBinding().refresh.refreshLayout, false);
            if (currentPage == 1) {
                EmptyViewUtil.getInstance().showLoadErrorView(getBinding().refresh.includeLoadError,
                        getString(R.string.data_no), R.mipmap.no_data, MallActivity.this);
                getBinding().refresh.recyclerView.setVisibility(View.GONE);
            } else {
                getBinding().refresh.refreshLayout.finishLoadMoreWithNoMoreData();
                DToast.noMoreData();
            }
        }
        // Every path ends by handing the same list back to the adapter, so the adapter always
        // reflects datas.
        adapter.setData(datas);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refreshing resets paging: load-more is allowed again, and the next request asks for page
        // 1, which setMallInfo then uses to replace the list.
        isRefrshing = true;
        canAutoLoadMore = true;
        currentPage = 1;
        getShopList(false, true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getNextPage();
    }

    private void getNextPage() {
        // While isLoading is set, further load-more events return without advancing currentPage.
        if (isLoading) {
            return;
        }
        // The page is advanced before the request, so setMallInfo sees the new page number and
        // appends.
        currentPage++;
        isLoading = true;
        getShopList(false, true);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mall;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
