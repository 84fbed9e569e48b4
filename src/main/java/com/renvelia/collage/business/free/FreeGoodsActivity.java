/*
 * Shows a two-tab list of free and subsidy goods, each with a today view and a paged finished
 * view, plus a shareable poster with a QR code. Startup calls getFreeSubInfo. Its observer stores
 * infoData, rebuilds the list around a first row made from it and asks for the valid list, whose
 * observer then fills the goods rows. Tab clicks change type and status, trim the list back to
 * that first row through changeType and request again; only status 1 pages through the invalid
 * list. Scrolling fades the title bar in, and countdown timers held in countDownMap are cancelled
 * on tab change and on destroy.
 */
package com.renvelia.collage.business.free;

import android.Manifest;
import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.SparseArray;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.entity.FreeGoodsEntity;
import com.renvelia.collage.base.adapter.holder.HolderFreeHeader;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.goods.free.FreeGoodsBean;
import com.renvelia.collage.base.bean.goods.free.FreeInfoBean;
import com.renvelia.collage.base.callback.CommenCallback;
import com.renvelia.collage.business.free.adapter.FreeGoodsAdapter;
import com.renvelia.collage.business.share.bean.QrCodeBean;
import com.renvelia.collage.databinding.ActivityFreeGoodsBinding;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.dialog.WaitDialogV2;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.goods.H5Util;
import com.renvelia.collage.util.helper.CommonUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.ZXingUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/FreeGoodsActivity")
public class FreeGoodsActivity extends
        BaseActivityImpl<ActivityFreeGoodsBinding, FreeGoodsViewModel> implements OnRefreshLoadMoreListener {
    private FreeGoodsAdapter freeAdapter;
    private List<FreeGoodsEntity> freeEntityList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * Scroll distance in pixels over which the header goes from transparent to fully opaque white;
     * see onScrolled.
     */
    private int maxDistance = 200;
    /**
     * Running sum of vertical scroll deltas, reset to 0 by changeType.
     */
    private int mDistance = 0;
    /**
     * True while the dark back arrow is shown, so resetStatusBar swaps the icon only when alpha
     * crosses 125.
     */
    private boolean isBlack;
    private int type = 1; //1= 免费 2= 补贴
    /**
     * 0 shows the valid list in one request with paging off; 1 shows the invalid list page by page
     * with refresh and load-more on.
     */
    private int status = 0;
    private CountDownTimer countDownTimer;
    /**
     * The same map is handed to the adapter through setInitData; cancelAllTimers cancels every
     * timer in it and empties it.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();
    /**
     * Value of user_mcode, read in initData and sent with the QR request.
     */
    private String mCode;
    private FreeInfoBean.InfoData infoData;
    /**
     * Kept so onDestroy can recycle the QR bitmap.
     */
    private Bitmap bitmapCode;
    private H5Util h5Util;

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(getBinding().reaHeader)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听免费补贴信息数据
        getViewModel().getInfoBeanMutableLiveData().observe(this, new Observer<FreeInfoBean>() {

            @Override
            public void onChanged(@Nullable FreeInfoBean bean) {
                // A null bean or null data leaves infoData and the list untouched.
                boolean hasData = bean != null && bean.getData() != null;
                if (hasData) {
                    infoData = bean.getData();
                    setFreeInfo();
                }
            }
        });

        //监听请求免费参補数据的获取
        getViewModel().getFreeGoodsBeanMutableLiveData().observe(this, new Observer<FreeGoodsBean>() {
            @Override
            public void onChanged(@Nullable FreeGoodsBean bean) {
                // hasData is true when the bean or its list is null, so below !hasData marks a
                // usable response.
                boolean hasData = bean == null || bean.getData() == null;
                //刷新UI状态
                resetLayoutState(getBinding().refreshLayout, !hasData);
                // After a failed page in status 1, currentPage steps back so the next load-more
                // asks for the same page; a failed page 3 leaves it at 2.
                if (hasData && status == 1 && currentPage > 1) {
                    currentPage--;
                }
                if (!hasData) {
                    List<FreeGoodsBean.FreeGoodsItem> data = bean.getData();
                    // Exceptions while building rows are printed and dropped, so a bad response
                    // does not end the screen.
                    try {
                        setFreeGoodsInfo(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Load-more stays on only in status 1 after a non-empty page; the && order means
                // getData() is read only when it is non-null.
                getBinding().refreshLayout.setEnableLoadMore(status == 1 && !hasData &&
                        bean.getData().size() != 0);
            }
        });

        //监听生成海报二维码的回调
        getViewModel().getShareUserQrBeanLiveData().observe(this, new Observer<QrCodeBean>() {
            @Override
            public void onChanged(@Nullable QrCodeBean bean) {
                // Starts empty so a missing bean, data or URL all reach the failure toast.
                String qrCodeStr = "";
                if (bean != null && bean.getData() != null) {
                    QrCodeBean.DataBean data = bean.getData();
                    if (data != null) {
                        qrCodeStr = data.getUrl();
                    }
                }
                if (NullUtil.isNull(qrCodeStr)) {
                    DToast.toast(R.string.toast_get_qr_code_failed);
                } else {
                    saveViewBitmap(qrCodeStr);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Timers are cancelled so none keep firing after the screen is gone; the poster and QR
        // bitmaps are recycled and bitmapCode is nulled.
        cancelAllTimers();
        if (h5Util != null) {
            h5Util.recycleBitMap();
        }
        if (bitmapCode != null) {
            bitmapCode.recycle();
            bitmapCode = null;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_free_goods;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        AnalysisUtil.getInstance().send(getString(R.string.free_subsidy_center));
        getBinding().imageBack.setOnClickListener(this);
        getBinding().rbFree.setOnClickListener(this);
        getBinding().rbSubsidy.setOnClickListener(this);
        getBinding().ivPreview.setOnClickListener(this);
        // The free tab starts checked to match the initial type of 1.
        getBinding().rbFree.setChecked(true);
        // Refresh and load-more stay off until changeType enables them for status 1.
        getBinding().refreshLayout.setEnableRefresh(false);
        getBinding().refreshLayout.setEnableLoadMore(false);
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);
        closeDefaultAnimator();
        freeAdapter = new FreeGoodsAdapter(freeEntityList, context, this);
        layoutManager = new LinearLayoutManager(context);
        getBinding().listGoods.setLayoutManager(layoutManager);
        getBinding().listGoods.setEnableScrollStopGlide(context);
        // Stable ids require the adapter to report a consistent id for each row.
        freeAdapter.setHasStableIds(true);
        getBinding().listGoods.setAdapter(freeAdapter);
        getBinding().listGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mDistance += dy;
                // Alpha grows linearly with distance: with maxDistance 200, an mDistance of 100
                // gives 127, and anything past 200 is clamped to 255.
                int alpha = (int) (Math.abs(mDistance) / (float) maxDistance * 255);
                if (alpha >= 255) {
                    alpha = 255;
                }
                resetStatusBar(alpha);
            }
        });
    }

    /**
     * @Title 根据滚动透明度刷新标题栏
     */
    private void resetStatusBar(int alpha) {
        // Above 125 the header is mostly white, so status bar text turns dark; at 125 or below it
        // stays light.
        ImmersionBar.with(getActivity())
                .transparentStatusBar()
                .titleBar(getBinding().reaHeader)
                .statusBarDarkFont(alpha > 125)
                .init();
        // isBlack guards the swap so the back icon changes only when alpha crosses 125, not on
        // every scroll event.
        if (isBlack && alpha <= 125) {
            getBinding().imageBack.setImageResource(R.mipmap.arrow_back_white);
            isBlack = false;
        } else if (!isBlack && alpha > 125) {
            getBinding().imageBack.setImageResource(R.mipmap.arrow_back);
            isBlack = true;
        }
        // White header with the computed alpha; 0 leaves it fully transparent.
        getBinding().reaHeader.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
    }

    @Override
    public void initData() {
        super.initData();
        // mCode is read once here for later QR requests; the info response then drives the first
        // list build through the info observer.
        mCode = UserInfoUtil.getUserParam("user_mcode");
        //请求免费参补资料
        getViewModel().getFreeSubInfo();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        needAnim = false;
        super.onClick(v);
        switch (v.getId()) {
            case R.id.image_back:
                finish();

                break;
            case R.id.rb_free:
                // Clicking the active tab does nothing, so no duplicate request goes out;
                // switching type also resets status to 0.
                if (type == 1) {
                    return;
                }
                type = 1;
                status = 0;
                changeType();
                getViewModel().getFreeValidList(type);
                break;
            case R.id.rb_subsidy:
                if (type == 2) {
                    return;
                }
                type = 2;
                status = 0;
                changeType();
                getViewModel().getFreeValidList(type);
                break;
            // Status 0 reloads the whole valid list. Status 1 fetches the invalid list through
            // getGoods from currentPage, which changeType sets to 1 only when the list is not
            // empty.
            case R.id.title_today:
                if (status == 0) {
                    return;
                }
                status = 0;
                changeType();
                getViewModel().getFreeValidList(type);
                break;
            case R.id.title_over:
                if (status == 1) {
                    return;
                }
                status = 1;
                changeType();
                getGoods();
                break;
            case R.id.tv_invite:
                AnalysisUtil.getInstance().send(getString(R.string.free_subsidy_share));
                // Logged-out clicks do nothing. Once storage permission is granted, the QR request
                // goes out with type 2 and mCode, and its observer draws the poster.
                if (RouterUtil.getInstance().hadLogin()) {
                    //弹出的分享海报
                    RxPermissions rxPermissions = new RxPermissions(context);
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    getViewModel().getQrCode(2, mCode);
                                } else {
                                    DToast.toast(R.string.toast_no_sd_permission);
                                }
                            });
                }
                break;
            case R.id.iv_preview:
                // Tapping the preview image hides it again.
                getBinding().ivPreview.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * @Title 用户切换免费／补贴类型
     */
    private void changeType() {
        //清理数据
        if (NullUtil.isEmpty(freeEntityList)) {
            // With an empty list there is no first row to keep, so currentPage, timers, scroll
            // state and refresh flags are all left as they were.
            return;
        }
        currentPage = 1;
        // Old countdowns stop before the rows are replaced, so no timer keeps running for a
        // removed row.
        cancelAllTimers();
        mDistance = 0;
        resetStatusBar(0);
        // The adapter gets the new type and status before the rows change.
        freeAdapter.setInitData(infoData, type, status, countDownMap);
        // Only row 0, built from infoData in setFreeInfo, survives a tab change; subList returns a
        // view backed by the old list.
        freeEntityList = freeEntityList.subList(0, 1);
        freeAdapter.setNewData(freeEntityList);
        layoutManager.scrollToPosition(0);
        // The tab highlight is updated through the static HolderFreeHeader.instance.
        HolderFreeHeader.instance.setTabSelect(status);
        resetLayoutState(getBinding().refreshLayout, true);
        // Pull-to-refresh and load-more are offered only on the status 1 view.
        getBinding().refreshLayout.setEnableRefresh(status == 1);
        getBinding().refreshLayout.setEnableLoadMore(status == 1);
    }

    /**
     * @Title 设置免费資　補資料數据
     */
    private void setFreeInfo() {
        // Settings reach the adapter before rows are added, so the first row binds with them.
        freeAdapter.setInitData(infoData, type, status, countDownMap);
        // Clearing first makes a repeated info response replace the rows instead of stacking a
        // second first row.
        if (freeEntityList.size() > 0) {
            freeEntityList.clear();
            freeAdapter.notifyDataSetChanged();
        }
        // The entity of type 17 built from infoData becomes row 0, and the next line reports the
        // insert there; a fresh valid-list request for the current type follows.
        freeEntityList.add(new FreeGoodsEntity(17, infoData));
        freeAdapter.notifyItemInserted(0);
        //根据类型请求可用商品列表
        getViewModel().getFreeValidList(type);
    }

    /**
     * @Title 设置免费参補商品数据
     */
    private void setFreeGoodsInfo(List<FreeGoodsBean.FreeGoodsItem> data) {
        freeAdapter.setInitData(infoData, type, status, countDownMap);
        // Page 1 replaces the goods rows by cutting the list back to its first row; Math.min keeps
        // subList from throwing on an empty list.
        if (currentPage == 1) {
            freeEntityList = freeEntityList.subList(0, Math.min(1, freeEntityList.size()));
            freeAdapter.setNewData(freeEntityList);
        }
        // An empty first page gets one type 19 row built from infoData instead of goods; an empty
        // later page adds nothing.
        if (currentPage == 1 && NullUtil.isEmpty(data)) {
            freeAdapter.addData(new FreeGoodsEntity(19, infoData));
            return;
        }
        for (FreeGoodsBean.FreeGoodsItem goods : data) {
            // Each item becomes a type 18 row appended after the rows already shown, so later
            // pages extend the list.
            freeAdapter.addData(new FreeGoodsEntity(18, goods, countDownTimer));
        }
    }

    /**
     * @Title: 获取免费参谋／补贴商品
     */
    private void getGoods() {
        // With no network, the refresh UI is reset without a request, and a page already advanced
        // by getNextPage is rolled back, for example from 3 to 2.
        if (!NetUtil.isNetWorkConnected(this)) {
            //刷新UI状态
            resetLayoutState(getBinding().refreshLayout, false);
            if (currentPage > 1) {
                currentPage--;
            }
            return;
        }
        // currentPage is sent as the count parameter.
        getViewModel().getFreeInValidList(type, currentPage);
    }

    /**
     * 加载列表第下一页
     */
    private void getNextPage() {
        //防止多次加载
        if (isLoading) {
            // While isLoading is set, further load-more calls are ignored; currentPage advances
            // before the request, so getGoods sends the next page.
            return;
        }
        currentPage++;
        isLoading = true;
        getGoods();
    }

    /**
     * @param: [refreshLayout]下拉时候触发方法
     * @return: void
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull restarts from page 1, and setFreeGoodsInfo trims back to the first row when that
        // page arrives.
        isRefrshing = true;
        currentPage = 1;
        getGoods();
    }

    /**
     * @Title: 上拉时候触发方法
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getNextPage();
    }


    /**
     * @Title 倒计时关闭
     */
    public void cancelAllTimers() {
        // A null or empty map has nothing to cancel.
        if (countDownMap == null || countDownMap.size() == 0) {
            return;
        }
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            // keyAt walks the entries by index because the int keys need not be contiguous.
            CountDownTimer timer = countDownMap.get(countDownMap.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
        // Clearing leaves an empty map for the next setInitData.
        countDownMap.clear();
    }

    /**
     * @Title 关闭RecyclerView的默认动画(Item的刷新动画)
     */
    public void closeDefaultAnimator() {
        // Zero durations and disabled change animations stop rows from flashing when notify calls
        // rebind them; the cast expects the default SimpleItemAnimator.
        getBinding().listGoods.getItemAnimator().setAddDuration(0);
        getBinding().listGoods.getItemAnimator().setChangeDuration(0);
        getBinding().listGoods.getItemAnimator().setMoveDuration(0);
        getBinding().listGoods.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) getBinding().listGoods.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * @Title 保存海报Bitmap到本地
     */
    private void saveViewBitmap(String codeUrl) {
        // 220 is passed as the QR image size; a null result leads to the failure toast.
        bitmapCode = ZXingUtils.createQRImage(codeUrl, 220);
        // The poster background follows the current tab type.
        getBinding().rlPosterBg.setBackgroundResource(type == 1 ? R.mipmap.bg_free_poster : R.mipmap.bg_subsidy_poster);
        if (bitmapCode != null) {
            BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmapCode);
            getBinding().imagePosterCode.setBackground(drawable);
            // The callback closes the wait dialog and, when preview is enabled, loads the saved
            // file into ivPreview; h5Util is kept so onDestroy can recycle its bitmap.
            h5Util = new H5Util(getActivity(), new Bundle(), new CommenCallback() {

                @Override
                public void onCallBack() {
                    WaitDialogV2.dismiss();
                    if (CommonUtil.getInstance().isEnablePreview()) {
                        ImageUtil.loadImage(h5Util.getFilePath(), getBinding().ivPreview);
                        getBinding().ivPreview.setVisibility(View.VISIBLE);
                    }
                }
            });
            // The dialog is shown before saving starts and is dismissed in the callback above.
            WaitDialogV2.showSimpleWait(context, "保存中...");
            h5Util.viewSaveToImage(getBinding().rlPosterBg, false);
            h5Util.scanImage(0);
        } else {
            DToast.toast(R.string.toast_get_qr_code_failed);
        }
    }
}
