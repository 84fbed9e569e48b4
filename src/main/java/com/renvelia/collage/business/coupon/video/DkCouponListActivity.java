/*
 * Shows a two-column, pull-to-refresh grid of goods loaded page by page from the view model.
 * initData asks for page 1, onRefresh resets currentPage to 1 and onLoadMore advances it before
 * each request. The LiveData observer then reads currentPage to decide whether to replace or
 * append to goodsItemBeanList, which backs the adapter and is also handed to the router when a
 * cell is tapped. A grid decoration picks its gaps by column parity.
 */
package com.renvelia.collage.business.coupon.video;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.databinding.ActivityDkCouponListBinding;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.RoundedCornersTransformation;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.PriceTextView;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.widget.itemdecoration.BaseDivider;
import com.renvelia.libmvvmframe.widget.itemdecoration.Divider;
import com.renvelia.libmvvmframe.widget.itemdecoration.DividerBuilder;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/DkCouponListActivity")
public class DkCouponListActivity extends BaseActivityImpl<ActivityDkCouponListBinding, DkCouponListViewModel>
        implements OnRefreshLoadMoreListener {

    /**
     * The adapter keeps this exact instance, so the observer must mutate it in place (clear,
     * addAll) and then notify rather than assign a new list.
     */
    private List<GoodsBean> goodsItemBeanList = new ArrayList<>();
    private CommonAdapter<GoodsBean> commonAdapter;


    @Override
    public void initParam() {
        super.initParam();
        needAnim = true;
    }

    @Override
    public void initView() {
        super.initView();
        getBinding().header.setData(getString(R.string.live_dk_coupon_title), R.mipmap.arrow_back, "", 0, "", this);
        getBinding().header.setRecyclerView(getBinding().recyclerView);
        getBinding().header.setEnableClickCenterScrollToTop(true);

        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);
        // Auto load-more fires as the user nears the end, but not when the first page is too short
        // to fill the screen, so a short page 1 does not trigger page 2 at once.
        getBinding().refreshLayout.setEnableAutoLoadMore(true);
        getBinding().refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        // two square covers per row, 40dp of horizontal spacing in total
        final int coverSize = (DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(40)) >> 1;

        commonAdapter = new CommonAdapter<GoodsBean>(context, goodsItemBeanList, R.layout.item_dk_quan_list_item) {
            @Override
            protected void convert(BaseRecyclerHolder holder, final GoodsBean item, final int position, boolean isScrolling) {
                ImageView imageDkQuanCover = (ImageView) holder.getView(R.id.imageDkQuanCover);
                // Both width and height take coverSize so covers stay square, for example a 1080
                // px screen with 40dp at 120 px gives (1080 - 120) >> 1 = 480 px per cover.
                imageDkQuanCover.getLayoutParams().width = coverSize;
                imageDkQuanCover.getLayoutParams().height = coverSize;
                // Only the top corners are rounded, radius 5, so the image meets the text below
                // with a straight edge.
                ImageUtil.loadRoundedCornersImage(imageDkQuanCover, item.getPic(), 5, RoundedCornersTransformation.CornerType.TOP);
                IconTextView tvItemTitle = (IconTextView) holder.getView(R.id.tvItemTitle);
                tvItemTitle.setTextAndIcon(item.getTitle(), item.getGoodsSource());
                PriceTextView tvItemPrice = (PriceTextView) holder.getView(R.id.tvItemPrice);
                tvItemPrice.setValueText(item.getPrice());
                TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);
                tvItemCount.setText(item.getShow());
                TextView tvItemQuanPrice = (TextView) holder.getView(R.id.tvItemQuanPrice);
                tvItemQuanPrice.setText(item.getCoupon());

                final TextView yuguZuan = (TextView) holder.getView(R.id.tvYuGuZuanNumber);

                // The label arrives through one of two callbacks: a bare name, or a name followed
                // by the currency sign and an amount.
                GoodsBiz.getInstance().getGoodsListBuyBtnName(DkCouponListActivity.this.context, item, new GoodsBiz.BuyBtnNameCallBack() {
                    @Override
                    public void onName(String buyBtnName) {
                        yuguZuan.setText(buyBtnName);
                    }

                    @Override
                    public void onNameMoney(String buyBtnName, String money) {
                        yuguZuan.setText(buyBtnName + getString(R.string.money_sigle_sign) + money);
                    }
                });

                // The listener is set again on every bind so the captured position always matches
                // the cell being shown, and the whole list is passed so the next screen gets every
                // loaded item plus where to start.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item != null) {
                            RouterUtil.getInstance().toDkCouponActivity(goodsItemBeanList, position);
                        }
                    }
                });
            }

        };
        getBinding().recyclerView.setAdapter(commonAdapter);
        // Two columns here match the halving in coverSize and the parity test in
        // GridItemDecoration.
        getBinding().recyclerView.setGridParam(context, 2);
        getBinding().recyclerView.addItemDecoration(new GridItemDecoration(context));
    }

    @Override
    public void initData() {
        super.initData();
        // The first load passes showDialog true and showToast false, while refresh and load-more
        // pass the opposite pair.
        currentPage = 1;
        getViewModel().getDkQuanGoodsList(currentPage, true, false);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getDkQuanGoodsListBeanLiveData().observe(this, new Observer<GoodsListBean>() {
            @Override
            public void onChanged(@Nullable GoodsListBean databean) {
                // For page 1, a null bean, null data or null list only stops the spinner as failed
                // and keeps what is already shown, with the empty view appearing only if nothing
                // was ever loaded. A present list, even an empty one, clears the grid.
                if (currentPage == 1) {
                    if (databean == null || databean.getData() == null || databean.getData().getList() == null) {
                        finishRefreshLoadMore(getBinding().refreshLayout, false);
                        if (goodsItemBeanList.size() == 0) {
                            EmptyViewUtil.getInstance().showNoDataView(getBinding().includeLoadError, DkCouponListActivity.this);
                        }
                        return;
                    } else {
                        goodsItemBeanList.clear();
                    }
                } else {
                    // For later pages a missing or empty list ends paging, for example an empty
                    // page 3 drops currentPage from 3 to 2 so the next load-more asks for page 3
                    // again.
                    if (databean == null || databean.getData() == null || databean.getData().getList() == null || databean.getData().getList().size() == 0) {
                        finishRefreshLoadMore(getBinding().refreshLayout, false);
                        getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                        DToast.noMoreData();
                        // the requested page was empty, step back to the last loaded one
                        currentPage--;
                        return;
                    }
                }
                EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().includeLoadError);
                finishRefreshLoadMore(getBinding().refreshLayout, true);

                // On page 1 the list was just cleared, so this append replaces the contents, while
                // on later pages it extends them.
                goodsItemBeanList.addAll(databean.getData().getList());

                // A full data-set change is signalled because page 1 may have removed items as
                // well as added them.
                commonAdapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // currentPage is bumped before the request because the observer reads it when the response
        // comes back to choose the append branch.
        currentPage += 1;
        getViewModel().getDkQuanGoodsList(currentPage, false, true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes the observer clear and replace the list once the response
        // arrives.
        currentPage = 1;
        getViewModel().getDkQuanGoodsList(currentPage, false, true);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.left_layout:
                this.finish();
                break;
            case R.id.include_load_error:
                // Tapping the error view goes through autoRefresh, which ends in onRefresh and so
                // reloads page 1.
                getBinding().refreshLayout.autoRefresh();
                break;

        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dk_coupon_list;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    private class GridItemDecoration extends BaseDivider {
        public GridItemDecoration(Context context) {
            super(context);
        }

        @Nullable
        @Override
        public Divider getDivider(int itemPosition) {
            // Even positions are the left column and odd ones the right. Each inner side gets 5,
            // adding up to 10 between columns to match the 10 below every cell, so position 3 (3 %
            // 2 = 1) gets a left line.
            Divider divider = null;

            // left column gets a right gap, right column a left gap
            switch (itemPosition % 2) {
                case 0:
                    divider = new DividerBuilder()
                            .setRightSideLine(true, ContextCompat.getColor(DkCouponListActivity.this.context, R.color.gray_f7), 5, 0, 0)
                            .setBottomSideLine(true, ContextCompat.getColor(DkCouponListActivity.this.context, R.color.gray_f7), 10, 0, 0)
                            .create();
                    break;
                case 1:
                    divider = new DividerBuilder()
                            .setLeftSideLine(true, ContextCompat.getColor(DkCouponListActivity.this.context, R.color.gray_f7), 5, 0, 0)
                            .setBottomSideLine(true, ContextCompat.getColor(DkCouponListActivity.this.context, R.color.gray_f7), 10, 0, 0)
                            .create();
                    break;

            }
            return divider;
        }
    }

}
