/*
 * Plays one discovery video with an optional goods strip beneath it. The screen is opened by route
 * path with a Bundle extra named data that holds the goods bean, the source type and the video
 * URL. initView fills the header and the strip, then checks the network before building the
 * mobile-data dialog, because createNetDialog reads isWifi and a stored preference to decide
 * whether to load the video at once or pause and ask. The strip's share, buy and detail actions
 * follow the photo preview's flow, posting true on ACTIVE_PAUSE_EVENT before leaving and false on
 * resume.
 */
package com.renvelia.collage.business.discovery;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.barlibrary.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsShareBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.databinding.ActivityDiscoverVideoBinding;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;

/**
 * Registered with ARouter under this path, so the screen can be opened by path.
 */
@Route(path = "/app/DiscoverVideoActivity")
public class DiscoverVideoActivity extends BaseActivityImpl<ActivityDiscoverVideoBinding,
        DiscoverVideoViewModel> {

    private GoodsBean goodsBean;
    private String fromType;
    /**
     * Built once in createNetDialog and shown only when playback is held back on mobile data.
     */
    private CustomDialog mobileNetDialog;
    /**
     * Starts true and is overwritten by checkNetType before createNetDialog reads it.
     */
    private boolean isWifi = true;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_discover_video;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        // The header gets only a back arrow, with this activity as its listener; its back tap is
        // handled in onClick under left_layout.
        getBinding().header.setData("", R.mipmap.arrow_back, "", 0, "", this);
        getBinding().goods.conBottomContainer.setOnClickListener(this);
        getBinding().goods.tvBottomShare.setOnClickListener(this);
        getBinding().goods.tvBottomBuy.setOnClickListener(this);
        this.needAnim = false;
        getBinding().video.setOnClickListener(this);
        // All launch data sits in one Bundle extra under the keys goods, fromType and URL. The
        // bundle must be present, because it is read without a null check.
        Bundle data = getIntent().getBundleExtra("data");
        goodsBean = (GoodsBean) data.getSerializable("goods");
        getBinding().goods.conBottomContainer.setVisibility(goodsBean == null ? View.GONE : View.VISIBLE);
        if (goodsBean != null) {
            // The header title shows the goods title; without goods it keeps the empty title given
            // in setData.
            getBinding().header.changeTitle(goodsBean.getTitle());
            ImageUtil.loadRoundImage(getActivity(), goodsBean.getPic(), getBinding()
                    .goods.imageBottomCover);
            getBinding().goods.tvBottomTitle.setText(goodsBean.getTitle());
            getBinding().goods.tvGoodsPrice.setValueText(goodsBean.getPrice());
            getBinding().goods.tvQuanNumber.setText(getString(R.string.money_sign, goodsBean.getCouponPrice()));
            getBinding().goods.tvShareMoney.setText(getString(R.string.share_yongjin_title, goodsBean.getMoney()));
        }
        fromType = data.getString("fromType");
        // The order matters: isWifi must be up to date before createNetDialog decides whether to
        // play.
        checkNetType();
        createNetDialog();
    }

    private void createNetDialog() {
        // The URL is read from the same data bundle again and captured by the positive-button
        // handler.
        String url = getIntent().getBundleExtra("data").getString("URL");

        // The prompt for mobile data has its close icon hidden, so the user must choose confirm or
        // cancel.
        mobileNetDialog = new CustomDialog.Builder(context).setTitle(context.getString(R.string.alert_title))
                .setMainContent("当前处于移动网络下，是否继续播放？")
                .setCloseVisible(View.INVISIBLE)
                .setPositiveBtnText(context.getString(R.string.sure))
                .setNegativeBtnText(context.getString(R.string.cancel))
                .setOnNegativeClick(new CustomDialog.OnNegativeClick() {
                    @Override
                    public void onNegative() {
                        //1:在非WiFi下，弹出窗口时候，点击了否,记住这样状态，直到用户点击是，否则，不弹
                        SPUtil.putBoolean("sp_can_use_mobile_play", false);
                        // Pauses and then leaves the screen, because the video will not load
                        // without consent.
                        getBinding().video.pausePlay(false);
                        finish();
                    }
                }).setPositiveClick(new CustomDialog.PositiveClick() {
                    @Override
                    public void onPositive() {
                        getBinding().reaVideo.setVisibility(View.GONE);
                        //2:在非WiFi下，弹出窗口时候，点击了是,这样以后都在非WiFi下，都不弹
                        SPUtil.putBoolean("sp_can_use_mobile_play", true);
                        // Playback starts only after the overlay is hidden and the consent is
                        // stored.
                        getBinding().video.loadMultipleVideo(url);
                    }
                }).create();
        //如果在wifi1下，或者1说的2是true才可以播放，否则，就暂停播放
        if (canUseMobilePlay() || isWifi) {
            getBinding().video.loadMultipleVideo(url);
        } else {
            getBinding().video.pausePlay(true);
            mobileNetDialog.show();
        }
    }

    @Override
    protected void initImmersionBar() {
        // Transparent status bar with dark icons; titleBar makes ImmersionBar offset the header so
        // it sits below the status bar.
        ImmersionBar
                .with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .titleBar(getBinding().header)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //从后台进入这个页面，发送false
        LiveEventBus
                .get()
                .with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class)
                .post(false);
    }

    //判断是否为WiFi
    private void checkNetType() {
        isWifi = NetUtil.isWiFi(context);
    }

    /**
     * Reads false when the key was never set, so the first play on mobile data always asks.
     */
    private boolean canUseMobilePlay() {
        //二：自定义状况，在不是wifi下，弹出窗口，如果，用户点击了否，
        return SPUtil.getBoolean("sp_can_use_mobile_play", false);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_layout://返回按钮
                finish();
                break;
            case R.id.tvBottomShare://分享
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
                                GoodsShareBean.ShareBean shareBean = (GoodsShareBean.ShareBean) data;
                                RouterUtil.getInstance().toGoodsShare(shareBean, goodsBean, fromType, "");
                            }
                        });
                break;
            case R.id.tvBottomBuy://购买
                if (!RouterUtil.getInstance().checkLoginStateAndJump()) {
                    return;
                }
                // Buy uses the overload with an extra 0 and opens the coupon page with the
                // returned ShareBean.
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
                // Detail skips the login check: it posts the pause event, writes false under
                // sp_user_active_data and opens the goods detail.
                LiveEventBus
                        .get()
                        .with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class)
                        .post(true);
                SPUtil.putBoolean("sp_user_active_data", false);
                RouterUtil.getInstance().toGoodsDetail(goodsBean, fromType, "");
                break;
            case R.id.video:
                // A tap on the video view makes the same pausePlay(true) call used when playback
                // is held for the mobile-data prompt.
                getBinding().video.pausePlay(true);
                break;
        }
    }
}
