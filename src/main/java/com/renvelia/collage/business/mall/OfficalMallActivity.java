/*
 * Shows a shop page: one full-width header item describing the shop, followed by a two-column grid
 * of goods that loads page by page as the user reaches the bottom. initView starts the shop
 * request, and the goods request for the first page is sent only after the shop result arrives.
 * Each goods result appends rows to shopEntityList, which the adapter and the span lookup both
 * read by position. Scrolling fades the top image and tints the header and status bar. Clicks on
 * the copy and download views copy the shop link, or open a save popup once storage permission is
 * granted.
 */
package com.renvelia.collage.business.mall;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.entity.OfficeShopEntity;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.mall.OfficeShopBean;
import com.renvelia.collage.base.widget.OfficeSourceSavePop;
import com.renvelia.collage.business.mall.adapter.OfficeShopAdapter;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.constant.GlobalConstant;
import com.renvelia.collage.databinding.ActivityOfficalMallBinding;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.view.ViewHelper;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:官方商城
 */
@Route(path = "/app/OfficalMallActivity")
public class OfficalMallActivity extends BaseActivityImpl<ActivityOfficalMallBinding, OfficalMallViewModel> implements OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Latest shop data from the shop observer; stays null until the first successful shop
     * response, so the click handlers check it first.
     */
    private OfficeShopBean.Shop shop;

    private OfficeShopAdapter shopAdapter;

    private GridLayoutManager gridLayoutManager;

    /**
     * Backing list shared with the adapter; index 0 holds the shop item (type 17) and goods items
     * (type 18) follow in load order.
     */
    private List<OfficeShopEntity> shopEntityList = new ArrayList<>();
    //累计滑动距离
    private int mDistance = 0;
    //最大滑动距离
    private int maxDistance = 425;
    /**
     * Source label passed on to goods detail; keeps this default unless the launching intent
     * supplies "fromType".
     */
    private String fromType = FromTypeV2.INSTANCE.get默认();
    private String businessType = "";

   @Override
   public void initParam() {
       super.initParam();
       // A missing extra leaves the default in place rather than overwriting it with null.
       String extraFromType = getIntent().getStringExtra("fromType");
       if (extraFromType != null) {
           fromType = extraFromType;
       }
       // No null check here, so businessType becomes null when the extra is absent.
       businessType = getIntent().getStringExtra("businessType");
   }

    @Override
    protected void initImmersionBar() {
        // Makes the status bar transparent and pads the header below it; light status bar text
        // fits the dark top image shown before any scrolling.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(getBinding().header)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void initView() {
        super.initView();
        AnalysisUtil.getInstance().send(getString(R.string.mine_office_mall));
        getBinding().header.setData(getString(R.string.officel_shop_title), R.mipmap.arrow_back_white, "", 0, "", this);
        // Only load-more is used; pull-to-refresh is turned off, and load-more does not fire while
        // the content is shorter than the screen.
        getBinding().refreshLayout.setEnableRefresh(false);
        getBinding().refreshLayout.setOnLoadMoreListener(this);
        getBinding().refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Sizes the top image as a square the width of the screen.
        int wid = DeviceUtil.getPhoneWid(context);
        getBinding().ivTop.getLayoutParams().width = wid;
        getBinding().ivTop.getLayoutParams().height = wid;

        shopAdapter = new OfficeShopAdapter(shopEntityList, context, this);
        shopAdapter.setOnItemClickListener(this);
        // Two columns: goods take one span each and the shop item spans both, as set in
        // setGridLayoutManagerConfig.
        gridLayoutManager = new GridLayoutManager(context, 2);
        getBinding().officeShop.setLayoutManager(gridLayoutManager);
        getBinding().officeShop.setEnableScrollStopGlide(context);
        setGridLayoutManagerConfig();
        getBinding().officeShop.setAdapter(shopAdapter);
        getBinding().officeShop.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // mDistance sums the dy values, so it tracks the net offset from the top. rate
                // reaches 1 at 425 × 1.5 = 637.5 px, where the image is fully transparent.
                mDistance += dy;
                //顶部图片随滑动渐隐，状态栏字体随之变色
                float rate = mDistance / ((float)maxDistance * 1.5F);
                if (rate > 1f) {
                    rate = 1f;
                }
                DLog.d(rate);
                getBinding().ivTop.setAlpha(1 - rate);
                // The status bar text turns dark once rate passes 0.5, at about 319 px, when the
                // header has become mostly white.
                if (rate > 0.5f) {
                    ImmersionBar.with(context)
                            .statusBarDarkFont(true)
                            .init();
                } else {
                    ImmersionBar.with(context)
                            .statusBarDarkFont(false)
                            .init();
                }
                // Header opacity grows faster, with 0.6/425 per pixel. For example, at 200 px
                // alpha ≈ 0.28 and alpha1 = 71, and alpha1 is capped at 255 from about 709 px
                // onward.
                float alpha = (float)mDistance * 0.6f / (float)maxDistance;
                int alpha1 = (int)(alpha * 255f);
                if (alpha1 >= 255) {
                    alpha1 = 255;
                }

                int colorARGB = Color.argb(alpha1, 255, 255, 255);
                getBinding().header.setBackgroundColor(colorARGB);

                // Switches to the dark back arrow once alpha reaches 0.2, which happens at about
                // 142 px of scroll.
                getBinding().header.changeLeftImage(alpha < 0.2 ? R.mipmap.arrow_back_white : R.mipmap.arrow_back);
                getBinding().header.changeTitleColor(Color.argb(alpha1,0, 0, 0));
            }
        });

        // Only the shop is requested here; the goods request is chained in the shop observer.
        getViewModel().getOfficeShop();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        getViewModel().getOfficeShopBean().observe(this, officeShopBean -> {
            // A null bean, which the view model posts on error or failure, is ignored, so goods
            // are never requested in that case.
            if (officeShopBean == null || officeShopBean.getData() == null) {
                return;
            }
            shop = officeShopBean.getData();
            // An invalid or missing colour string only logs, so the rest of the page still loads.
            try {
                getBinding().getRoot().setBackgroundColor(BaseUtil.getInstance().parseColor(shop.getBgColor()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            ImageUtil.loadImage(shop.getBgImg(), getBinding().ivTop);
            // Adds or refreshes the header item before any goods are appended, keeping the shop at
            // index 0.
            setShopInfo(shop);
            //加载商品
            getViewModel().getMallGoods(currentPage);
        });

        getViewModel().getGoodsListBeanMutableLiveData().observe(this, theGoodsBean -> {
            if (theGoodsBean == null) {
                return;
            }

            List<GoodsBean> listData;

            Boolean noData;
            // Error beans from the view model carry no data, so they take the same path as an
            // empty page.
            if (theGoodsBean.getData() == null || NullUtil.isEmpty(theGoodsBean.getData().getList())) {
                noData = true;
                listData = new ArrayList<>();
            } else {
                noData = false;
                listData = theGoodsBean.getData().getList();
            }

            //拉取数据为空
            if (currentPage == 1 && noData) {
                // An empty first page passes false to the inherited resetLayoutState and stops
                // here, leaving only the shop header.
                resetLayoutState(getBinding().refreshLayout, false);
                return;
            }
            resetLayoutState(getBinding().refreshLayout, true);
            //到底
            if (noData) {
                // An empty later page ends paging; the refresh layout will not call onLoadMore
                // again.
                getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                DToast.noMoreData();
            } else if (!noData) {
                if (!NullUtil.isEmpty(listData)) {
                    setGoodsInfo(listData);
                }
            }
        });
    }

    private void setGridLayoutManagerConfig() {
        // Each position's span comes from shopEntityList, so this lookup is reinstalled after the
        // list grows. For example, with a header and 3 goods, positions give spans 2, 1, 1, 1.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                OfficeShopEntity entity = shopEntityList.get(position);
                //商品占一列，其余占满整行
                if (entity.getItemType() == 18) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });
    }

    /**
     * On a repeat shop result only position 0 is refreshed. On the first one the shop entity is
     * inserted at 0 and the grid is scrolled to the top.
     */
    private void setShopInfo(OfficeShopBean.Shop shopBean) {
        shopAdapter.setShopBean(shopBean);
        if (!NullUtil.isEmpty(shopEntityList)) {
            shopAdapter.notifyItemChanged(0);
        } else {
            if (!NullUtil.isEmpty(shopEntityList)) {
                shopEntityList.clear();
                shopAdapter.notifyDataSetChanged();
            }
            shopEntityList.add(new OfficeShopEntity(17, shopBean));
            setGridLayoutManagerConfig();
            shopAdapter.notifyItemInserted(0);
            ViewHelper.getInstance().scrollToPosition(getBinding().officeShop, 0, 0);
        }
    }

    private void setGoodsInfo(List<GoodsBean> goodsBeanList) {
        int count = 0;
        // The old size is the index of the first new row; with a header and 10 goods, adding 10
        // more notifies the range starting at 11 with 10 items.
        int start = shopEntityList.size();
        for (GoodsBean goodsBean : goodsBeanList) {
            shopEntityList.add(new OfficeShopEntity(18, goodsBean));
            count ++;
        }
        //设置参数
        setGridLayoutManagerConfig();
        shopAdapter.notifyItemRangeInserted(start, count);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            // Copies the shop's link URL and shows a success toast; nothing happens before the
            // shop has loaded.
            case R.id.tv_link_copy:
                if (shop != null) {
                    AnalysisUtil.getInstance().send(getString(R.string.office_mall_link_copy));
                    BaseUtil.getInstance().copyText(shop.getWpUrl(), getString(R.string.copy_success), true);
                }
                break;
            case R.id.tv_down_load:
                // Without a shop or a download image there is nothing to save, so a toast is shown
                // and permission is never requested.
                if (shop == null || NullUtil.isEmpty(shop.getDownImg())) {
                    DToast.toast(R.string.toast_no_source_save);
                    return;
                }
                // Asks for external storage write access first; the save popup opens only if
                // permission is granted.
                new RxPermissions(context)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                new OfficeSourceSavePop(getActivity(), shop).showAtLocation(getBinding().getRoot(), Gravity.BOTTOM, 0, 0);
                            } else {
                                DToast.toast(R.string.toast_no_sd_permission);
                            }
                        });
                break;
            default:
                break;
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_offical_mall;
    }

    @Override
    public int initVariableId() {
        // Returning 0 passes no binding variable id to the base class.
        return 0;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves to the next page; the observer appends it, or ends paging when it comes back
        // empty.
        isLoading = true;
        currentPage++;
        getViewModel().getMallGoods(currentPage);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only goods rows open a detail page; clicks on the shop header at 0 do nothing.
        int itemType = shopEntityList.get(position).getItemType();
        Object data = shopEntityList.get(position).getData();
        if (itemType == 18) {
            // The second source label depends on the globally tracked tab index: 0 picks one
            // label, any other index picks the second.
            if (GlobalConstant.currentFragmentIndex == 0) {
                RouterUtil.getInstance().toGoodsDetail((GoodsBean) data, fromType, FromTypeV2.INSTANCE.get地推物料());
            } else {
                RouterUtil.getInstance().toGoodsDetail((GoodsBean) data, fromType, FromTypeV2.INSTANCE.get我的地推物料());
            }
        }
    }
}
