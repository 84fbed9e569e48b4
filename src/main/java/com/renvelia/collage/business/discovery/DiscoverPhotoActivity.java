/*
 * Full-screen photo pager for a discovery post, with an optional goods strip at the bottom.
 * initView reads the photo paths, the start index, the goods bean and the source type from intent
 * extras, fills the pager through PhotoPagerAdapter and keeps the index title in step with paging.
 * A tap on a photo or a downward swipe closes the screen. The strip's share and buy buttons first
 * pass a login check, then ask GoodsBiz for share data and route onward in its callback. Every
 * jump off this screen posts true on ACTIVE_PAUSE_EVENT, and onResume posts false.
 */
package com.renvelia.collage.business.discovery;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsShareBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.databinding.ActivityDiscoverPhotoBinding;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.ViewPagerFixed;
import com.renvelia.collage.widget.photo.PhotoPagerAdapter;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;

import java.util.ArrayList;

/**
 * Closing gestures arrive through the two listener interfaces: PhotoViewClickListener for taps and
 * ViewPagerFixed.ScrollDown for downward swipes.
 */
public class DiscoverPhotoActivity extends
        BaseActivityImpl<ActivityDiscoverPhotoBinding, PhotoPreviewViewModel> implements
        PhotoPagerAdapter.PhotoViewClickListener, ViewPagerFixed.ScrollDown {

    /**
     * Keys callers fill: a string ArrayList of photo paths, an int start index, a Serializable
     * GoodsBean and a string source type. A missing photo list gives an empty pager, a missing
     * index starts at 0, and a missing bean hides the goods strip.
     */
    public static final String EXTRA_PHOTOS       = "extra_photos";
    public static final String EXTRA_CURRENT_ITEM = "extra_current_item";
    public static final String EXTRA_GOODS_BEAN = "extra_goods_bean";
    public static final String EXTRA_FROM_TYPE = "extra_from_type";

    private PhotoPagerAdapter mPagerAdapter;
    /**
     * Non-null after initView; read for the title count and given to the goods bean when sharing.
     */
    private ArrayList<String> paths;
    private GoodsBean goodsBean;
    /**
     * May be null; passed unchanged to every GoodsBiz and RouterUtil call in onClick.
     */
    private String fromType;

    @Override
    protected void onResume() {
        // onClick posts true before each jump away, so resuming here flips the shared pause state
        // back to false.
        super.onResume();
        //从后台进入这个页面，发送false
        LiveEventBus
                .get()
                .with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class)
                .post(false);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_discover_photo;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        this.needAnim = false;
        // This activity handles the clicks for all four views in the switch in onClick.
        getBinding().ivBack.setOnClickListener(this);
        getBinding().goods.conBottomContainer.setOnClickListener(this);
        getBinding().goods.tvBottomShare.setOnClickListener(this);
        getBinding().goods.tvBottomBuy.setOnClickListener(this);
        getBinding().vpPhotos.setScrollDown(this);
        // The extra is copied into a fresh list, so a missing extra still leaves an empty,
        // non-null list for the adapter and the title.
        paths = new ArrayList<>();
        ArrayList<String> tempPaths = getIntent().getStringArrayListExtra(EXTRA_PHOTOS);
        if (tempPaths != null) {
            paths.addAll(tempPaths);
        }
        int item = getIntent().getIntExtra(EXTRA_CURRENT_ITEM, 0);

        mPagerAdapter = new PhotoPagerAdapter(this, paths);
        mPagerAdapter.setPhotoViewClickListener(this);
        getBinding().vpPhotos.setAdapter(mPagerAdapter);
        // This call comes after setAdapter because ViewPager ignores the position while it has no
        // adapter; an index past the end is clamped to the last page.
        getBinding().vpPhotos.setCurrentItem(item);
        getBinding().vpPhotos.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The title refreshes on every scroll callback, so it tracks the pager while it
                // moves and not only after a page settles.
                updateActionBarTitle();
            }

            @Override
            public void onPageSelected(int position) {
                // viewCurrentPage comes from the base class and only records the settled index.
                viewCurrentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Sets the first title, because no scroll callback has fired yet.
        updateActionBarTitle();
        this.goodsBean = (GoodsBean) getIntent().getSerializableExtra(EXTRA_GOODS_BEAN);
        // With no goods bean the whole strip is GONE, so its share, buy and detail clicks cannot
        // reach onClick.
        getBinding().goods.conBottomContainer.setVisibility(goodsBean == null ? View.GONE : View.VISIBLE);
        if (goodsBean != null) {
            // Fills the strip from the bean: rounded cover image, title and price, then the coupon
            // amount and the commission, each formatted through a string resource.
            ImageUtil.loadRoundImage(getActivity(), goodsBean.getPic(), getBinding()
                    .goods.imageBottomCover);
            getBinding().goods.tvBottomTitle.setText(goodsBean.getTitle());
            getBinding().goods.tvGoodsPrice.setValueText(goodsBean.getPrice());
            getBinding().goods.tvQuanNumber.setText(getString(R.string.money_sign, goodsBean.getCouponPrice()));
            getBinding().goods.tvShareMoney.setText(getString(R.string.share_yongjin_title, goodsBean.getMoney()));
        }
        fromType = getIntent().getStringExtra(EXTRA_FROM_TYPE);
    }

    @Override
    public void OnPhotoTapListener(View view, float v, float v1) {
        onBackPressed();
    }

    private void updateActionBarTitle() {
        // Pages are shown from 1: on the third of five photos getCurrentItem() returns 2, so the
        // resource is formatted with 3 and 5.
        getBinding().tvTitle.setText(getString(R.string.image_index, getBinding().vpPhotos.getCurrentItem() + 1, paths.size()));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back://返回按钮
                finish();
                break;
            case R.id.tvBottomShare://分享
                // If the user is not logged in, checkLoginStateAndJump returns false and the share
                // request is never sent.
                if (!RouterUtil.getInstance().checkLoginStateAndJump()) {
                    return;
                }
                //分享
                GoodsBiz.getInstance().getGoodsShare(context, goodsBean.getGoodsId(),
                        fromType, "", new GoodsBiz.GoodsCallBack() {
                            @Override
                            public void onBack(Object data) {
                                LiveEventBus
                                        .get()
                                        .with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class)
                                        .post(true);
                                // The callback data is cast straight to ShareBean, so GoodsBiz has
                                // to deliver that type here.
                                GoodsShareBean.ShareBean shareBean = (GoodsShareBean.ShareBean) data;
                                // The bean passed to the share screen carries this preview's photo
                                // list as its gallery.
                                goodsBean.setGalleryUrls(paths);
                                RouterUtil.getInstance().toGoodsShare(shareBean, goodsBean, fromType, "");
                            }
                        });
                break;
            case R.id.tvBottomBuy://购买
                if (!RouterUtil.getInstance().checkLoginStateAndJump()) {
                    return;
                }
                // The buy branch uses the same login gate and the overload with an extra 0; the
                // returned ShareBean opens the coupon page instead of the share screen.
                GoodsBiz.getInstance().getGoodsShare(context, goodsBean.getGoodsId(),
                        fromType, "", 0, new GoodsBiz.GoodsCallBack() {
                            @Override
                            public void onBack(Object data) {
                                LiveEventBus
                                        .get()
                                        .with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class)
                                        .post(true);
                                GoodsShareBean.ShareBean shareBean = (GoodsShareBean.ShareBean) data;
                                GoodsBiz.getInstance().goPDDCouponPage(context, shareBean);
                            }
                        });
                break;
            case R.id.conBottomContainer://详情
                // Opening the detail page needs no login check: it posts the pause event, writes
                // false under sp_user_active_data, then routes to the goods detail.
                LiveEventBus
                        .get()
                        .with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class)
                        .post(true);
                SPUtil.putBoolean("sp_user_active_data", false);
                RouterUtil.getInstance().toGoodsDetail(goodsBean, fromType, "");
                break;
        }

    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public void onScrollDown() {
        // A downward swipe reported by ViewPagerFixed closes the screen.
        finish();
    }

}
