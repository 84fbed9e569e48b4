/*
 * Shows the detail page for one goods item passed in the intent's "data" bundle, in either a
 * free-goods or a subsidy flavour chosen by an int type. initParam reads the type and item, then
 * initView sets up the header and a RecyclerView whose list setGoodsInfo fills with one goods-info
 * entry, one entry per rule image and a closing entry. Clicking the buy view compares the item's
 * end time with now. An expired item gets a dialog that closes the page; otherwise a share lookup
 * opens the coupon page.
 */
package com.renvelia.collage.business.free;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.entity.FreeDetailEntity;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.goods.GoodsShareBean;
import com.renvelia.collage.base.bean.goods.free.FreeGoodsBean;
import com.renvelia.collage.business.free.adapter.FreeDetailAdapter;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.ActivityFreeDetailBinding;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.view.ViewHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 免单商品详情  +  补贴详情
 */
@Route(path = "/app/FreeDetailActivity")
public class FreeSubsidyDetailActivity extends BaseActivityImpl<ActivityFreeDetailBinding, FreeDetailViewModel> {

    /**
     * A value of 1 selects the free-goods strings for the title and expiry dialog; any other value
     * selects the subsidy strings.
     */
    private int type = 1;
    private FreeDetailAdapter detailAdapter;
    private LinearLayoutManager layoutManager;
    private CountDownTimer countDownTimer;
    private FreeGoodsBean.FreeGoodsItem goodsItem;

    /**
     * The adapter receives this same list instance, so each add or clear below is paired with a
     * notify call to keep the adapter in step.
     */
    private List<FreeDetailEntity> shopEntityList = new ArrayList<>();

    @Override
    public void initParam() {
        super.initParam();
        // Without a bundle, type stays 1 and goodsItem stays null, so initView stops right after
        // the header is set up.
        Bundle dataBundle = getIntent().getBundleExtra("data");
        if (dataBundle == null) {
            return;
        }
        // getInt returns 0 when the key is absent, which leads to the subsidy strings.
        type = dataBundle.getInt("type");
        goodsItem = (FreeGoodsBean.FreeGoodsItem) dataBundle.getSerializable("data");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_free_detail;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        // The header is set before the null check so the back arrow still works when no item
        // arrived.
        getBinding().header.setData("", R.mipmap.arrow_back, "", 0, "", this);
        // With no item, no adapter is created, so setGoodsInfo must not run because it
        // dereferences detailAdapter.
        if (goodsItem == null) {
            return;
        }
        getBinding().header.changeTitle(getString(type == 1 ?
                R.string.free_goods_title : R.string.subsidy_title));

        detailAdapter = new FreeDetailAdapter(shopEntityList, context, this);
        layoutManager = new LinearLayoutManager(context);
        getBinding().listDetailImage2.setLayoutManager(layoutManager);
        getBinding().listDetailImage2.setEnableScrollStopGlide(context);
        getBinding().listDetailImage2.setAdapter(detailAdapter);
        setGoodsInfo();
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.left_layout) {
            finish();
        } else if (viewId == R.id.tv_free) {
            if (goodsItem == null) {
                return;
            }
            Calendar calendar = Calendar.getInstance();
            // The end time is treated as seconds. For example, 60 becomes 60000 ms, computed in
            // long arithmetic because of the 1000L.
            calendar.setTimeInMillis(goodsItem.getEndTime() * 1000L);
            // Only an end time strictly after now counts as not over; an equal or earlier time
            // shows the expiry dialog.
            boolean notOver = calendar.getTime().after(new Date());
            if (!notOver) {
                freeOverDialog();
            } else {
                AnalysisUtil.getInstance().send(getString(R.string.free_subsidy_buy));
                GoodsBiz.getInstance().getGoodsShare(getActivity(),
                        goodsItem.getGoodsId(), FromTypeV2.INSTANCE.get免单补贴(), "", 0,
                        new GoodsBiz.GoodsCallBack() {
                            @Override
                            public void onBack(Object o) {
                                // The callback's Object result is cast to a ShareBean before it is
                                // handed on.
                                GoodsShareBean.ShareBean shareBean = (GoodsShareBean.ShareBean) o;
                                GoodsBiz.getInstance().goPDDCouponPage(getActivity(), shareBean);
                            }
                        });
            }
        }
    }

    private void setGoodsInfo() {
        // The adapter receives the item, the timer field as it stands and the type before any
        // entries are added.
        detailAdapter.setShopBean(goodsItem, countDownTimer, type);
        // Clearing earlier entries keeps a repeated call from duplicating rows.
        if (shopEntityList.size() > 0) {
            shopEntityList.clear();
            detailAdapter.notifyDataSetChanged();
        }
        // 商品信息
        shopEntityList.add(new FreeDetailEntity(17, goodsItem));
        detailAdapter.notifyItemInserted(0);
        // 规则图片
        List<String> imageUrls = goodsItem.getRuleImgUrl();
        if (imageUrls != null) {
            // Rule images start right after the goods entry. With three URLs, start is 1 and count
            // is 3, covering positions 1 to 3.
            int start = shopEntityList.size();
            int count = 0;
            for (String url : imageUrls) {
                shopEntityList.add(new FreeDetailEntity(18, url));
                count++;
            }
            detailAdapter.notifyItemRangeInserted(start, count);
        }
        // 底部条目
        int position = shopEntityList.size();
        shopEntityList.add(new FreeDetailEntity(19, null));
        detailAdapter.notifyItemInserted(position);
        ViewHelper.getInstance().scrollToPosition(getBinding().listDetailImage2, 0, 0);
    }

    private void freeOverDialog() {
        String content;
        if (type == 1) {
            content = getString(R.string.free_over_title);
        } else {
            content = getString(R.string.subsidy_over_title);
        }
        new CustomDialog.Builder(this)
                .setTitle(getString(R.string.alert_title))
                .setMainContent(content)
                .setCloseVisible(View.INVISIBLE)
                .setPositiveBtnText(getString(R.string.sure))
                .setPositiveClick(new CustomDialog.PositiveClick() {
                    @Override
                    public void onPositive() {
                        finish();
                    }
                })
                .create().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any remaining timer callbacks once the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
