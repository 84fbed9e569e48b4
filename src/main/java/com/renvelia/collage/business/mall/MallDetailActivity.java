/*
 * Shows one shop and a paged list of its goods. initParam reads the extras, initView sets up the
 * header, a load-more-only refresh layout and the goods adapter, and initData calls
 * MallBiz.doMallLook, then requests the shop and the first goods page. The shop observer fills the
 * header views and keeps the shop in mallItem for the share. The goods observer appends each
 * non-empty page to datas and marks the end when a later page comes back empty.
 */
package com.renvelia.collage.business.mall;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.bean.mall.MallListBean;
import com.renvelia.collage.base.holder.goods.HolderGoodsOne;
import com.renvelia.collage.base.callback.CommenCallback;
import com.renvelia.collage.databinding.ActivityMallDetailBinding;
import com.renvelia.collage.util.dialog.WxOpenDialog;
import com.renvelia.collage.util.goods.H5Util;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A shop (extras mall_id, fromType, businessType): the shop, the pages of its goods (a tap opens
 * the goods) and the share of the shop's poster. Opening it reports the view of the shop.
 */
@Route(path = "/app/MallDetailActivity")
public class MallDetailActivity extends BaseActivityImpl<ActivityMallDetailBinding, MallDetailViewModel> implements OnLoadMoreListener {

    /**
     * Shop id from the mall_id extra, null if the extra is missing. It is sent with the info and
     * goods requests and to doMallLook.
     */
    private String mallId;
    /**
     * fromType and businessType are passed on to the goods detail when a row is tapped; fromType
     * also goes to the WeChat dialog after a share.
     */
    private String fromType;
    private String businessType;
    /**
     * The shop as last loaded; the share does nothing until it is set.
     */
    private MallListBean.MallItem mallItem;
    /**
     * Collects every loaded page and is never cleared, since refresh is disabled on this screen.
     */
    private final List<GoodsBean> datas = new ArrayList<>();
    private CommonAdapter<GoodsBean> adapter;
    private H5Util h5Util;

    @Override
    public void initParam() {
        super.initParam();
        mallId = getIntent().getStringExtra("mall_id");
        fromType = getIntent().getStringExtra("fromType");
        businessType = getIntent().getStringExtra("businessType");
    }

    @Override
    public void initView() {
        super.initView();
        // Passing this makes the header's clicks arrive in onClick below, as left_layout and
        // right_layout.
        getBinding().header.setData(getString(R.string.mall_detail_title), R.mipmap.arrow_back, "", 0,
                getString(R.string.mall_detail_share), this);
        // Only load-more is enabled, so the list can only grow.
        getBinding().refresh.refreshLayout.setEnableRefresh(false);
        getBinding().refresh.refreshLayout.setOnLoadMoreListener(this);
        // A first page that does not fill the screen does not trigger load-more by itself.
        getBinding().refresh.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        adapter = new CommonAdapter<GoodsBean>(this, datas, R.layout.item_home_goods_one) {
            @Override
            protected void convert(BaseRecyclerHolder holder, GoodsBean goodsBean, int position, boolean isScrolling) {
                new HolderGoodsOne(MallDetailActivity.this.context, holder, goodsBean);
            }
        };
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                RouterUtil.getInstance().toGoodsDetail(datas.get(position), fromType, businessType);
            }
        });
        getBinding().refresh.recyclerView.setParam(this, 0);
        getBinding().refresh.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Visit first, then the shop info, then the goods page for the current page number; the
        // two answers arrive through separate observers in any order.
        MallBiz.getInstance().doMallLook(mallId);
        getViewModel().getMallInfo(mallId);
        getViewModel().getMallGoods(mallId, currentPage);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getMallItemMutableData().observe(this, new Observer<MallListBean.MallItem>() {
            @Override
            public void onChanged(@Nullable MallListBean.MallItem item) {
                // A failed load leaves the earlier views and mallItem as they were, so the share
                // keeps using the last shop that loaded.
                if (item == null) {
                    return;
                }
                mallItem = item;
                ImageUtil.loadRoundImage(context, item.getImgUrl(), getBinding().ivShop);
                getBinding().tvShopName.setText(item.getMallName());
                getBinding().tvShopSign.setText(item.getMallTags());
                getBinding().tvShopType.setText(item.getCategoryName());
                // Type 224 is money off (in 元), any other a discount (in 折), as on the poster.
                getBinding().tvShopCoupon.setText(NullUtil.isNull(item.getDiscount()) ? "" : getString(
                        item.getCouponType() == 224 ? R.string.mall_share_title2 : R.string.mall_share_title1, item.getDiscount()));
            }
        });
        getViewModel().getGoodsListBeanMutableLiveData().observe(this, new Observer<GoodsListBean>() {
            @Override
            public void onChanged(@Nullable GoodsListBean bean) {
                // A null bean, null data and an empty list all mean no page: the layout state is
                // reset as unsuccessful, and the end of the list is marked only after page 1.
                if (bean == null || bean.getData() == null || NullUtil.isEmpty(bean.getData().getList())) {
                    resetLayoutState(getBinding().refresh.refreshLayout, false);
                    // An empty first page just leaves the list empty, while an empty later page,
                    // such as page 3, ends load-more and shows the no-more-data toast.
                    if (currentPage > 1) {
                        getBinding().refresh.refreshLayout.finishLoadMoreWithNoMoreData();
                        DToast.noMoreData();
                    }
                    return;
                }
                resetLayoutState(getBinding().refresh.refreshLayout, true);
                // Appends rather than replaces, because each response holds only the next page.
                datas.addAll(bean.getData().getList());
                adapter.setData(datas);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Skips while a page request is in flight, so the page number is not advanced twice.
        if (isLoading) {
            return;
        }
        isLoading = true;
        currentPage++;
        getViewModel().getMallGoods(mallId, currentPage);
    }

    /**
     * Makes the shop's poster (H5Util's shop branch) and saves it, then offers to open WeChat.
     */
    private void shareMall() {
        if (mallItem == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("flag", "shop");
        // putSerializable needs MallItem to be Serializable.
        bundle.putSerializable("data", mallItem);
        bundle.putString("url", mallItem.getShareUrl());
        // H5Util calls this back after the poster is handled, and it then opens the WeChat dialog
        // in image mode with this screen's fromType.
        h5Util = new H5Util(context, bundle, new CommenCallback() {
            @Override
            public void onCallBack() {
                new WxOpenDialog(context, fromType).showWxDialog("img");
            }
        });
        h5Util.makeH5Image();
        h5Util.scanImage(0);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the header's left and right areas are handled here; super.onClick runs first for
        // every click.
        int id = v.getId();
        if (id == R.id.left_layout) {
            finish();
        } else if (id == R.id.right_layout) {
            shareMall();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mall_detail;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
