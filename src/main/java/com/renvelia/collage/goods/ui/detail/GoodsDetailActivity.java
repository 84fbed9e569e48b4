/*
 * Shows one product's detail page as a single two-column RecyclerView whose rows are appended
 * section by section from a chain of requests, each result arriving through a view-model LiveData
 * observer. The detail response triggers the mall request, or goes straight to comments when the
 * goods has no mall id; the mall result triggers comments, and comments trigger the first page of
 * related goods. detailEntityList is the list the adapter renders and the span lookup reads. The
 * comment, detail and related section start indexes recorded while appending drive both tab
 * highlighting on scroll and tab-click scrolling. When the goods is reported sold out and the page
 * came from the launch-ad source, the same four parse steps run from locally cached JSON instead,
 * and the bottom buttons route buy and share through role-dependent tip and price-comparison
 * dialogs before requesting share data.
 */
package com.renvelia.collage.goods.ui.detail;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kongzue.dialog.v3.CustomDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.goods.CollectEventBean;
import com.renvelia.collage.base.bean.goods.CommentBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsDetailBean;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.bean.goods.GoodsShareBean;
import com.renvelia.collage.base.bean.goods.PriceCompare;
import com.renvelia.collage.base.bean.goods.pinduoduo.auth.CheckRecord;
import com.renvelia.collage.base.bean.mall.MallBean;
import com.renvelia.collage.base.bean.user.ReginInfoBean;
import com.renvelia.collage.base.callback.CommenCallback;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.adapter.GoodsDetailAdapter;
import com.renvelia.collage.goods.databinding.GoodsActivityDetailNewBinding;
import com.renvelia.collage.goods.model.GoodsDetailEntity;
import com.renvelia.collage.goods.ui.comment.CommentActivity;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.common.CommonUtil;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.goods.AdGoodsCacheManager;
import com.renvelia.collage.util.goods.CollectionBiz;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.http.ErrorCode;
import com.renvelia.collage.util.order.OrderBiz;
import com.renvelia.collage.util.view.ViewHelper;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.common.SetList;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.renvelia.libmvvmframe.utils.gson.StringUtils;

import java.util.List;

/**
 * 商品详情
 */
@Route(path = "/Goods/GoodsDetail")
public class GoodsDetailActivity extends BaseActivityImpl<GoodsActivityDetailNewBinding, GoodsDetailViewModel> implements OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Running sum of vertical scroll deltas from the list listener; it drives the header fade and
     * the back-to-top button, and is reset to 0 when jumping to the top and after each detail
     * parse.
     */
    private int mDistance = 0;
    /**
     * Scale for the header fade: ratio is mDistance * 0.6 / 425, so the fade completes (alpha 255)
     * once mDistance reaches about 708 px.
     */
    private int maxDistance = 425;
    private String goodsId = "";
    /**
     * Source type passed on to analytics, share and navigation calls; replaced by the bundle's
     * "fromType" when present.
     */
    private String fromType = FromTypeV2.INSTANCE.get默认();
    private String businessType = "";
    private String categoryId = "";
    /**
     * Read from the goods data in parseGoodsDetailInfo; 3 selects the Taobao paths for shop, share
     * and buy, and 2 makes the mall row take its ratings from the goods data.
     */
    private int platformId = 0;
    private Bundle bundle;
    private GoodsBean goodsBean;
    private MallBean mallBean;
    private CommentBean commentBean;
    private GoodsListBean relateGoodsListBean;
    /**
     * Row list shared with the adapter, which receives it in its constructor, and read by the span
     * lookup; each append below is followed by the matching notify call so the adapter stays in
     * step with it.
     */
    private SetList<GoodsDetailEntity> detailEntityList = new SetList<>();
    private GoodsDetailAdapter goodsDetailAdapter;
    private GoodsDetailBean goodsDetailBean = new GoodsDetailBean();
    /**
     * Start index of each section in detailEntityList, recorded as the sections are appended; tab
     * clicks scroll to these and the scroll listener compares the visible row against them.
     */
    private int commentPosition = 0;
    private int goodsDetailPosition = 0;
    private int relateGoodsPosition = 0;
    /**
     * Vertical inset in pixels, 40dp plus the status bar height, set in initParam; used as the
     * probe height for tab tracking and as the extra stop distance in TopSmoothScroller.
     */
    private int offset = 0;
    private GridLayoutManager gridLayoutManager;
    /**
     * Shown as the bottom drawable under the selected tab title.
     */
    private Drawable drawableTypeIcon;
    private CustomDialog authDialog;

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.goods_activity_detail_new;
    }

    @Override
    protected void initImmersionBar() {
        // titleBar pads reaHeader by the status bar height so the transparent status bar does not
        // cover it.
        ImmersionBar.with(context).transparentStatusBar()
                .titleBar(getBinding().reaHeader)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initParam() {
        super.initParam();
        needAnim = false;
        bundle = getIntent().getBundleExtra("data");
        // Without a bundle the activity stays open with the field defaults and an empty goodsId.
        if (bundle == null) return;
        // goodsInfo is required; without it the page toasts and finishes before any view setup
        // uses it.
        goodsBean = (GoodsBean) bundle.getSerializable("goodsInfo");
        if (goodsBean == null) {
            DToast.toast("商品id不能为空");
            finish();
            return;
        }
        goodsId = goodsBean.getGoodsId();
        // A missing "fromType" keeps the default, while a missing "businessType" gives null.
        fromType = bundle.getString("fromType", fromType);
        businessType = bundle.getString("businessType");
        // Example: at density 3 with a 72 px status bar this is 120 + 72 = 192 px.
        offset = DeviceUtil.dp2px(40.0f) +
                DeviceUtil.getStatusBarHeight(context);
        drawableTypeIcon = ContextCompat.getDrawable(context, R.drawable.goods_shape_title_radio);
    }

    @Override
    public void initView() {
        super.initView();
        AnalysisUtil.getInstance().send(getString(R.string.goods_detail),
                FromTypeV2.INSTANCE.getTypeName(fromType));
        getBinding().header.setData("", R.mipmap.arrow_back_detail, "",
                R.mipmap.star_gray, "", this);
        getBinding().reginConatiner.addView(R.layout.goods_item_regin_info);
        getBinding().header.setRecyclerView(getBinding().goodsDetailRecyclerView)
                .setEnableClickCenterScrollToTop(true);
        // Pull-to-refresh stays off; load-more stays off until the first related-goods page
        // arrives in setRelateGoodsView.
        getBinding().refreshLayout.setEnableRefresh(false);
        getBinding().refreshLayout.setEnableLoadMore(false);
        getBinding().refreshLayout.setOnLoadMoreListener(this);
        getBinding().title0.setOnClickListener(this);
        getBinding().title1.setOnClickListener(this);
        getBinding().title2.setOnClickListener(this);
        getBinding().title3.setOnClickListener(this);
        getBinding().ivBack.setOnClickListener(this);
        getBinding().rightIv.setOnClickListener(this);
        getBinding().ivTop.setOnClickListener(this);
        getBinding().tvHome.setOnClickListener(this);
        getBinding().tvCollect.setOnClickListener(this);
        getBinding().tvFree.setOnClickListener(this);
        getBinding().tvShare.setOnClickListener(this);
        // The adapter is built over detailEntityList itself, so rows added to that list appear
        // once the adapter is notified.
        goodsDetailAdapter = new GoodsDetailAdapter(detailEntityList, context, this);
        gridLayoutManager = new GridLayoutManager(context, 2);
        getBinding().goodsDetailRecyclerView.setLayoutManager(gridLayoutManager);
        getBinding().goodsDetailRecyclerView.setEnableScrollStopGlide(context);
        // The span lookup is set before any rows are shown; it decides how many columns each row
        // takes.
        setGridLayoutManagerConfig();
        getBinding().goodsDetailRecyclerView.setAdapter(goodsDetailAdapter);
        goodsDetailAdapter.setEnableLoadMore(false);
        goodsDetailAdapter.bindToRecyclerView(getBinding().goodsDetailRecyclerView);
        goodsDetailAdapter.setOnItemClickListener(this);
        goodsDetailAdapter.closeLoadAnimation();
        // Probe the row at the header's lower edge, the same offset the tab scroller stops at, so
        // a tab tap lands on a row that highlights that same tab.
        int touchY = offset;
        getBinding().goodsDetailRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mDistance += dy;
                // The back-to-top button appears once the list has moved 200 px from the top.
                getBinding().ivTop.setVisibility(mDistance < 200 ? View.GONE : View.VISIBLE);
                /*滑动距离与最大距离的比值*/
                float ratio = (mDistance * 0.6f) / maxDistance;
                // Example: mDistance 500 gives 300 / 425 ≈ 0.706 and alpha 180; from about 708 px
                // the raw value passes 255 and is clamped.
                int alpha = (int) (255 * ratio);
                /*当比例等于1的时候，透明度应该为255,其他情况则是随滑动距离变化*/
                alpha = alpha >= 255 ? 255 : alpha;
                // Opaque white blended by alpha, painted behind the header.
                int color = Color.argb(alpha, 255, 255, 255);
                // The two headers swap at ratio 0.2, that is mDistance ≈ 142 px: below it the
                // plain header shows, fading as 1 - ratio; above it the child header shows with
                // alpha ratio.
                getBinding().header.setVisibility(ratio < 0.2 ? View.VISIBLE : View.GONE);
                getBinding().reaChildHeader.setVisibility(ratio < 0.2 ? View.GONE : View.VISIBLE);
                getBinding().reaChildHeader.setAlpha(ratio);
                getBinding().header.setAlpha(1 - ratio);
                getBinding().reaHeader.setBackgroundColor(color);
                ImmersionBar.with(context).statusBarDarkFont(false);
                View child = recyclerView.findChildViewUnder(0, touchY);
                // No row under the probe line, as with an empty list, leaves the current tab
                // unchanged.
                if (child == null) return;
                int childPosition = recyclerView.getChildAdapterPosition(child);
                // Tabs map to the section start indexes recorded while building the list; a
                // section with no rows starts where the next one does, so its range is empty.
                if (childPosition >= 0 && childPosition < commentPosition) {
                    selectTabWithPosition(0);
                } else if (childPosition >= commentPosition && childPosition < goodsDetailPosition) {
                    selectTabWithPosition(1);
                } else if (childPosition >= goodsDetailPosition && childPosition < relateGoodsPosition) {
                    selectTabWithPosition(2);
                } else if (childPosition >= relateGoodsPosition) {
                    selectTabWithPosition(3);
                }
            }
        });
        // Change animations are turned off so notifyItemChanged, used for the header row and the
        // collect-state rows, rebinds in place without a cross-fade.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) getBinding().goodsDetailRecyclerView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Renders the header row at once from the goods passed in the intent, then requests the
        // full detail; the response replaces the bean and updates row 0.
        goodsDetailBean.setData(goodsBean);
        setHeaderView();
        getGoodsDetail(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Empty or null data hides the rolling region view with INVISIBLE, keeping its space in
        // the layout.
        getViewModel().getInComeShareData().observe(this, new Observer<ReginInfoBean>() {
            @Override
            public void onChanged(@Nullable ReginInfoBean bean) {
                boolean empty = false;
                if (bean == null || NullUtil.isEmpty(bean.getData())) {
                    empty = true;
                }
                if (!empty) {
                    getBinding().reginConatiner.upDataListAndView(bean.getData(), "income", 3000);
                }
                getBinding().reginConatiner.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
            }
        });
        // Collect changes posted on the event bus refresh this page's collect icon and rebind
        // every related-goods row (type 32) whose goods id matches.
        LiveEventBus.get().with(BaseEventBus.Tag.GOODS_COLLECT_EVENT, CollectEventBean.class)
                .observe(this, new Observer<CollectEventBean>() {
                    @Override
                    public void onChanged(@Nullable CollectEventBean data) {
                        if (data == null) return;
                        changeIconStatus();
                        String goodsId = data.getGoodsId();
                        for (int i = 0; i < detailEntityList.size(); i++) {
                            GoodsDetailEntity bean = detailEntityList.get(i);
                            if (bean.getItemType() == 32) {
                                Object object = bean.getData();
                                if (object instanceof GoodsBean && ((GoodsBean) object).getGoodsId().equals(goodsId)) {
                                    goodsDetailAdapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                });
        // Entry of the network chain: a null detail shows the error view, whose click comes back
        // to onClick and calls getGoodsDetail(false).
        getViewModel().getGoodsDetailBeanMutableLiveData().observe(this, new Observer<GoodsDetailBean>() {
            @Override
            public void onChanged(@Nullable GoodsDetailBean bean) {
                if (bean == null) {
                    EmptyViewUtil.getInstance().showLoadErrorAuto(getBinding().includeLoadError, false, GoodsDetailActivity.this);
                    return;
                }
                // The response replaces the intent-built bean before parsing, so
                // parseGoodsDetailInfo works on the full data.
                goodsDetailBean = bean;
                parseGoodsDetailInfo("", false);
            }
        });
        getViewModel().getGoodsSoldOutMsg().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String msg) {
                if (fromType.equals(FromTypeV2.INSTANCE.get启动广告())) {
                    // 来自启动广告时读取本地缓存数据
                    getGoodsDetail(true);
                } else {
                    // Any other source shows the message in a dialog that finishes the activity on
                    // confirm.
                    showFinishDialog(msg);
                }
            }
        });
        // Each of the next three observers stores its result and runs the matching parse step with
        // fromLocal false, which issues the next request of the chain.
        getViewModel().getMallBeanMutableLiveData().observe(this, new Observer<MallBean>() {
            @Override
            public void onChanged(@Nullable MallBean bean) {
                mallBean = bean;
                parseMallInfo("", false);
            }
        });
        getViewModel().getCommentBeanMutableLiveData().observe(this, new Observer<CommentBean>() {
            @Override
            public void onChanged(@Nullable CommentBean bean) {
                commentBean = bean;
                parseComments("", false);
            }
        });
        getViewModel().getRelateGoodsListLiveData().observe(this, new Observer<GoodsListBean>() {
            @Override
            public void onChanged(@Nullable GoodsListBean bean) {
                relateGoodsListBean = bean;
                parseRelateGoods("", false);
            }
        });
        //拼多多授权回调
        getViewModel().getCheckRecordLiveData().observe(this, new Observer<CheckRecord>() {
            @Override
            public void onChanged(@Nullable CheckRecord bean) {
                // Reached after handlerComparePrice calls checkRecord; only a bind value of 1
                // continues to the price comparison, anything else, including a null record, opens
                // the authorization dialog and the purchase stops there.
                if (bean != null
                        && bean.getData() != null
                        && bean.getData().getBind() == 1) {//已授权
                    //请求比价接口
                    getViewModel().getPriceCompare(goodsId);
                } else {
                    //未授权弹窗
                    GoodsBiz.getInstance().showPinDuoDuoAuthDialog(context);
                }
            }
        });
        getViewModel().getPriceCompareLiveData().observe(this, new Observer<PriceCompare>() {
            @Override
            public void onChanged(@Nullable PriceCompare bean) {
                // A predicted promotion rate of 0 asks for confirmation before buying; a null
                // result or any other rate buys directly.
                if (bean != null
                        && bean.getData() != null
                        && bean.getData().getPredict_promotion_rate() == 0) {
                    //无返利弹窗
                    new com.renvelia.collage.util.dialog.CustomDialog.Builder(context)
                            .setTitle(getString(R.string.goods_dialog_tip))
                            .setMainContent(
                                    "该商品存在比价行为，自购省可能不产生收益，但是不会影响分享！")
                            .setPositiveBtnText("确定")
                            .setNegativeBtnText("取消")
                            .setPositiveClick(new com.renvelia.collage.util.dialog.CustomDialog.PositiveClick() {
                                @Override
                                public void onPositive() {
                                    selfBuy();
                                }
                            }).setCloseVisible(View.GONE)
                            .create().show();
                } else {
                    selfBuy();
                }
            }
        });
    }

    /**
     * Installs a new span lookup each time; it reads detailEntityList by position, so it must
     * index the same rows the adapter holds. Type 32 rows take one of two spans, giving two
     * related goods per line; every other row spans both columns.
     */
    private void setGridLayoutManagerConfig() {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (detailEntityList.get(position).getItemType() == 32) {
                    return 1;
                }
                return 2;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the rolling region view started by the income data observer.
        getBinding().reginConatiner.stopLooping();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Local bundle used only to pass goodsId to the comment page; it shadows the bundle field
        // read from the intent.
        Bundle bundle = new Bundle();
        int id = view.getId();
        if (id == R.id.left_layout || id == R.id.iv_back) {
            //返回
            finish();
        } else if (id == R.id.right_layout || id == R.id.right_iv) {
            //进入收藏夹
            LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).post(true);
            // The pause event is posted before each navigation away from this page; onResume posts
            // the opposite value only when the stored "sp_user_active_data" flag is true.
            RouterUtil.getInstance().toMyCollectionActivity(fromType, false);
        } else if (id == R.id.iv_top) {
            //置顶
            getBinding().goodsDetailRecyclerView.stopScroll();
            // scrollToPosition does not report the jumped distance to onScrolled, so the fade
            // counter is zeroed by hand.
            mDistance = 0;
            gridLayoutManager.scrollToPosition(0);
        } else if (id == R.id.tv_yonjin) {
            //复制
            AnalysisUtil.getInstance().send(context.getString(R.string.goods_detail_rewards_click));
            // Copies goodsId to the clipboard and shows the copy-success message.
            BaseUtil.getInstance().copyText(goodsId, getString(R.string.goods_copy_success), true);
        } else if (id == R.id.option_upgrade) {
            // Nothing happens offline, and the VIP page opens only when checkLoginStateAndJump
            // returns true.
            if (DToast.checkNoNet()) return;
            if (RouterUtil.getInstance().checkLoginStateAndJump()) {
                //升级VIP
                AnalysisUtil.getInstance().send(context.getString(R.string.goods_detail_update));
                LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).post(true);
                RouterUtil.getInstance().toVipCenter();
            }
        } else if (id == R.id.tv_home) {
            //回到首页
            LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).post(true);
            RouterUtil.getInstance().toMainPage();
            finish();
        } else if (id == R.id.tv_collect) {
            //收藏
            if (DToast.checkNoNet()) return;
            if (RouterUtil.getInstance().checkLoginStateAndJump()) {
                // The callback re-reads the collect state for the icon; the collect event observer
                // does the same when the change is broadcast.
                GoodsBiz.getInstance().doCollection(this, goodsId, new CommenCallback() {
                    @Override
                    public void onCallBack() {
                        changeIconStatus();
                    }
                });
            }
        } else if (id == R.id.show_more_comment) {
            //更多评论
            LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).post(true);
            bundle.putString("goodsId", goodsId);
            ARouter.getInstance().build("/Goods/GoodsCommentActivity").withBundle("data", bundle).navigation();
        } else if (id == R.id.tv_go_shop) {
            //进入店铺
            LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).post(true);
            // Clears "sp_user_active_data", so this page's onResume skips its resume post unless
            // the flag is set again.
            SPUtil.putBoolean("sp_user_active_data", false);
            AnalysisUtil.getInstance().send(getString(R.string.goods_detail_mall));
            // Taobao shops open from the mall's shop URL, which needs mallBean loaded; other
            // platforms route by the goods' mall id.
            if (platformId == 3) {// 淘宝
                GoodsBiz.getInstance().goTaobaoShop(context, mallBean.getShopUrl());
            } else {
                RouterUtil.getInstance().toMallDetailActivity(
                        goodsDetailBean.getData().getMallId(),
                        fromType, businessType);
            }
        } else if (id == R.id.title0) {
            // Tab titles 0 to 3 scroll to the header, comment, detail and related sections through
            // the recorded start indexes.
            scrollToPosition(0);
        } else if (id == R.id.title1) {
            scrollToPosition(1);
        } else if (id == R.id.title2) {
            scrollToPosition(2);
        } else if (id == R.id.title3) {
            scrollToPosition(3);
        } else if (id == R.id.include_load_error) {
            // Retry from the error view restarts the whole network chain.
            getGoodsDetail(false);
        } else if (id == R.id.liner_ticket) {
            //去使用券
            if (DToast.checkNoNet()) return;
            AnalysisUtil.getInstance().send(getString(R.string.goods_detail_coupon));
            // Buy flow: the tip dialog, when shown, gates the price-comparison step, which in turn
            // gates selfBuy; the tv_free branch below runs the same chain.
            showTweetTipDialog(R.string.goods_special_content_1, new com.renvelia.collage.util.dialog.CustomDialog.PositiveClick() {
                @Override
                public void onPositive() {
                    handlerComparePrice(new com.renvelia.collage.util.dialog.CustomDialog.PositiveClick() {
                        @Override
                        public void onPositive() {
                            //使用券下单 购买
                            selfBuy();
                        }
                    });
                }
            });

        } else if (id == R.id.tv_free) {
            //自购省钱
            if (DToast.checkNoNet()) return;
            AnalysisUtil.getInstance().send(getString(R.string.goods_detail_buy));
            showTweetTipDialog(R.string.goods_special_content_1, new com.renvelia.collage.util.dialog.CustomDialog.PositiveClick() {
                @Override
                public void onPositive() {
                    handlerComparePrice(new com.renvelia.collage.util.dialog.CustomDialog.PositiveClick() {
                        @Override
                        public void onPositive() {
                            //使用券下单 购买
                            selfBuy();
                        }
                    });
                }
            });
        } else if (id == R.id.tv_share) {
            //立即分享
            if (DToast.checkNoNet()) return;
            AnalysisUtil.getInstance().send(getString(R.string.goods_detail_share));
            // Share skips the price-comparison step: after the tip dialog it requests share data
            // with type 1.
            showTweetTipDialog(R.string.goods_special_content_2, new com.renvelia.collage.util.dialog.CustomDialog.PositiveClick() {
                @Override
                public void onPositive() {
                    if (goodsDetailBean == null || goodsDetailBean.getData() == null)
                        return;
                    if (RouterUtil.getInstance().checkLoginStateAndJump()) {
                        getShareInfo("share", 1);
                    }
                }
            });

        }
    }

    /**
     * 比价行为处理方式（分享不受处理赚钱不一定）
     */
    private void handlerComparePrice(com.renvelia.collage.util.dialog.CustomDialog.PositiveClick listener) {
        // Same role test as showTweetTipDialog: roles other than null, empty, "0" and "3" count as
        // fans.
        String role = UserInfoUtil.getUserParam("user_role");
        boolean isFans = !"3".equals(role) && !"0".equals(role) && !"".equals(role) && role != null;

        if (isFans) {
            // For fans the listener is not called here; the purchase continues from the
            // check-record observer, which ends in selfBuy or in the authorization dialog.
            getViewModel().checkRecord(); //拼多多授权检查
        } else if (listener != null) {
            listener.onPositive();
        }
    }

    private void showTweetTipDialog(int stringRes, com.renvelia.collage.util.dialog.CustomDialog.PositiveClick listener) {
        String role = UserInfoUtil.getUserParam("user_role");
        // equals on the literal returns false for null, so a null role reaches the final null test
        // and counts as not a fan.
        boolean isFans = !"3".equals(role) && !"0".equals(role) && !"".equals(role) && role != null;
        String moneyValue = "";
        boolean isTweet = false;
        if (goodsDetailBean != null && goodsDetailBean.getData() != null) {
            List<GoodsBean.Tag> tagList = goodsDetailBean.getData().getTags();
            if (tagList != null) {
                // If several tags carry this name, the last one's subsidy is the one shown.
                for (GoodsBean.Tag tag : tagList) {
                    if (tag != null && "特推商品".equals(tag.getName())) {
                        isTweet = true;
                        moneyValue = tag.getSubsidy();
                    }
                }
            }
        }


        // The tip appears only for a tagged goods and a fan role, and confirming it runs the
        // listener; otherwise the listener runs at once, so callers proceed either way.
        if (isTweet && isFans) {
            new com.renvelia.collage.util.dialog.CustomDialog.Builder(this)
                    .setTitle(getString(R.string.goods_dialog_tip))
                    .setMainContent(getString(stringRes,
                            CommonUtil.getInstance().formatShortestNumber(moneyValue)))
                    .setPositiveBtnText(getString(R.string.goods_dialog_know))
                    .setPositiveClick(listener)
                    .setCloseVisible(View.GONE)
                    .create().show();
        } else if (listener != null) {
            listener.onPositive();
        }
    }

    private void selfBuy() {
        // Needs detail data because the share result is routed with goodsDetailBean.getData();
        // type 0 marks a buy request, as opposed to type 1 for share.
        if (goodsDetailBean == null || goodsDetailBean.getData() == null) return;
        if (RouterUtil.getInstance().checkLoginStateAndJump()) {
            getShareInfo("buy", 0);
        }
    }

    private void getShareInfo(String action, int type) {
        // Taobao and the other platforms use different share requests and report failures
        // differently.
        if (platformId == 3) {// 淘宝
            GoodsBiz.getInstance().getTaobaoGoodsShare(context, goodsId, fromType, businessType, type,
                    new GoodsBiz.GoodsCallBack() {
                        @Override
                        public void onBack(Object data) {
                            // A null result shows the generic data-error toast.
                            if (data == null) {
                                DToast.dataError();
                                return;
                            }
                            if (data instanceof String) {
                                int code = StringUtils.toInt((String) data);
                                // A string result carries a code; only the unauthorised code opens the Taobao
                                // authorization dialog, any other code ends silently.
                                if (code == ErrorCode.TAOBAO_UN_AUTHORISED) {
                                    GoodsBiz.getInstance().showTaobaoAuthDialog(context);
                                }
                                return;
                            }
                            // Any other result is treated as a share bean, and the pause event is
                            // posted only once navigation follows.
                            GoodsShareBean.ShareBean shareBean = (GoodsShareBean.ShareBean) data;
                            LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).post(true);
                            // An action other than "buy" or "share" does nothing after the pause
                            // post.
                            switch (action) {
                                case "buy":
                                    GoodsBiz.getInstance().goTaobaoCouponPage(context, shareBean);
                                    break;
                                case "share":
                                    RouterUtil.getInstance().toGoodsShare(shareBean, goodsDetailBean.getData(), fromType, businessType);
                                    break;
                            }
                        }
                    });
        } else {
            GoodsBiz.getInstance().getGoodsShare(context, goodsId, fromType, businessType, type,
                    new GoodsBiz.GoodsCallBack() {
                        @Override
                        public void onBack(Object data) {
                            // On this path a null result ends silently, with no toast.
                            if (data == null) return;
                            LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).post(true);
                            GoodsShareBean.ShareBean shareBean = (GoodsShareBean.ShareBean) data;
                            switch (action) {
                                case "buy":
                                    GoodsBiz.getInstance().goPDDCouponPage(context, shareBean);
                                    break;
                                case "share":
                                    RouterUtil.getInstance().toGoodsShare(shareBean, goodsDetailBean.getData(), fromType, businessType);
                                    break;
                            }
                        }
                    });
        }
    }

    /**
     * 获取商品信息
     */
    public void getGoodsDetail(boolean isRead) {
        // The cached path runs all four parse steps in the network order with fromLocal true, so
        // none of them issues a follow-up request.
        if (isRead) {
            //读缓存
            parseGoodsDetailInfo(AdGoodsCacheManager.getInstance().getGoodsInfoJson(), true);//1,商品详情
            DLog.d("1.读取本地：goods_info");
            parseMallInfo(AdGoodsCacheManager.getInstance().getMallInfoJson(), true);//2,店铺信息
            DLog.d("2.读取本地：mall_info");
            parseComments(AdGoodsCacheManager.getInstance().getCommentsJson(), true);//3,评论
            DLog.d("3.读取本地：comments");
            parseRelateGoods(AdGoodsCacheManager.getInstance().getRelateGoodsJson(), true);//4，相关推荐
            DLog.d("4.读取本地：relate_goods");
        } else {
            //直接请求网络数据
            getViewModel().getGoodsDetail(goodsId);//1
        }
    }

    /**
     * 4,获取相关推荐
     */
    private void getRelateGoods() {
        DLog.d("网络请求：relate_goods");
        // Pages by the inherited currentPage; setRelateGoodsView treats page 1 as the first page
        // and adds the section heading then.
        getViewModel().getGoodsRelateList(platformId, currentPage, categoryId);
    }

    /**
     * 3，评论请求
     */
    public void getComments(String id_sign) {
        DLog.d("网络请求：comments");
        // id_sign receives goodsId from both callers in this class.
        getViewModel().getGoodsComment(platformId, id_sign);
    }

    /**
     * 2，详情店铺请求
     */
    private void getShopDetail(String mall_name, String mall_id) {
        DLog.d("网络请求：mall_info");
        getViewModel().getGoodsMallInfo(platformId, mall_name, mall_id, goodsId);
    }

    /**
     * 设置底部按钮信息
     */
    private void setBtnValue() {
        // Button texts depend on role: null, empty or "0" get fixed texts; "3" shows the share
        // money and either a fans-order text or the own money; other roles show getMoney on both
        // buttons.
        String role = UserInfoUtil.getUserParam("user_role");
        if ("0".equals(role) || "".equals(role) || role == null) {
            getBinding().tvFree.setText(getString(R.string.goods_detail_free2));
            getBinding().tvShare.setText(getString(R.string.goods_share_yongjin_title2));
        } else {
            // Without detail data the texts from the previous call stay as they were.
            if (goodsDetailBean == null || goodsDetailBean.getData() == null) return;
            if ("3".equals(role)) {
                getBinding().tvShare.setText(
                        getString(R.string.goods_share_yongjin_title, goodsDetailBean.getData().getMoney()));
                if ("0".equals(OrderBiz.getInstance().getFansOrderStatus())) {
                    getBinding().tvFree.setText(getString(R.string.home_goods_item_fxlq));
                } else {
                    getBinding().tvFree.setText(getString(R.string.home_goods_item_zgs_1, goodsDetailBean.getData().getOwnMoney()));
                }
            } else {
                getBinding().tvShare.setText(getString(R.string.goods_share_goods_yuji_money, goodsDetailBean.getData().getMoney()));
                getBinding().tvFree.setText(getString(R.string.home_goods_item_zgs_1, goodsDetailBean.getData().getMoney()));
            }
        }
    }

    /**
     * 1,商品详情
     * - 加载图片轮播图和标题信息
     */
    private void setHeaderView() {
        // Builds the list from scratch with only the header row at index 0; later sections append
        // after it.
        goodsDetailAdapter.setGoodsDetailBean(goodsDetailBean);
        setBtnValue();
        getBinding().tvCollect.setEnabled(true);
        getBinding().tvFree.setEnabled(true);
        getBinding().tvShare.setEnabled(true);
        changeIconStatus();
        // Clearing first keeps the header at index 0 on a repeat call, and the adapter is told of
        // the removal before the insert.
        if (detailEntityList.size() > 0) {
            detailEntityList.clear();
            goodsDetailAdapter.notifyDataSetChanged();
        }
        detailEntityList.add(new GoodsDetailEntity(17, goodsDetailBean));
        setGridLayoutManagerConfig();
        goodsDetailAdapter.notifyItemInserted(0);
        ViewHelper.getInstance().scrollToPosition(getBinding().goodsDetailRecyclerView, 0, 0);
    }

    /**
     * 更新商品详情信息
     */
    private void updateGoodsDetail() {
        // Used when rows already exist: updates the header row in place instead of rebuilding, so
        // appended sections keep their indexes and recorded positions.
        goodsDetailAdapter.setGoodsDetailBean(goodsDetailBean);
        setBtnValue();
        getBinding().tvCollect.setEnabled(true);
        getBinding().tvFree.setEnabled(true);
        getBinding().tvShare.setEnabled(true);
        changeIconStatus();
        goodsDetailAdapter.notifyItemChanged(0);
    }

    /**
     * 2,详情店铺 ，显示评分等，星标
     */
    private void setMallInfoView(MallBean mallBean) {
        // A missing mall or mall name adds no row, and the chain still continues to comments from
        // parseMallInfo.
        if (mallBean == null || NullUtil.isNull(mallBean.getMall_name()))
            return;
        int index = detailEntityList.size();
        // For platform 2 the three ratings come from the goods data, overwriting the mall bean's
        // own values.
        if (platformId == 2) {
            mallBean.setAvgDesc(goodsDetailBean.getData().getAvgDesc());
            mallBean.setAvgLgst(goodsDetailBean.getData().getAvgLgst());
            mallBean.setAvgServ(goodsDetailBean.getData().getAvgServ());
        }
        detailEntityList.add(new GoodsDetailEntity(18, mallBean));
        setGridLayoutManagerConfig();
        goodsDetailAdapter.notifyItemInserted(index);
    }

    /**
     * 3,评论列表
     */
    private void setCommentView(CommentBean bean) {
        if (bean != null && !NullUtil.isEmpty(bean.getData())) {
            // With no comments the section starts where the detail section will, so its range
            // is empty.
            commentPosition = detailEntityList.size();
            detailEntityList.add(new GoodsDetailEntity(19, bean));
            setGridLayoutManagerConfig();
            goodsDetailAdapter.notifyItemInserted(commentPosition);
        } else {
            commentPosition = detailEntityList.size();
        }
    }

    /**
     * 商品详情标题及图片
     */
    private void setGoodsSubjectAndImageView() {
        // index is taken before the null check; with no goods data nothing is added and the detail
        // and related positions keep their earlier values.
        int index = detailEntityList.size();
        if (goodsDetailBean.getData() == null) return;
        goodsDetailPosition = detailEntityList.size();
        List<String> banners = goodsDetailBean.getData().getImgs();
        detailEntityList.add(new GoodsDetailEntity(22, goodsDetailBean));
        detailEntityList.add(new GoodsDetailEntity(23, goodsDetailBean));
        // Two fixed rows (types 22 and 23) plus one type 24 row per image. Example: starting at
        // size 3 with 3 images, rows 3 to 7 are inserted, goodsDetailPosition is 3 and
        // relateGoodsPosition becomes 8.
        int count = 2;
        if (!NullUtil.isEmpty(banners)) {
            for (int i = 0; i < banners.size(); i++) {
                detailEntityList.add(new GoodsDetailEntity(24, banners.get(i)));
                count += 1;
            }
        }
        setGridLayoutManagerConfig();
        goodsDetailAdapter.notifyItemRangeInserted(index, count);
        relateGoodsPosition = detailEntityList.size();
    }

    //相关推荐
    private void setRelateGoodsView(List<GoodsBean> goodsList) {
        // index is the insert point for this page, below any earlier pages.
        int index = detailEntityList.size();
        // The detail section already set the index where this section starts; it is set here only
        // when that section was skipped. Later pages append below it without moving it.
        if (relateGoodsPosition <= 0) {
            relateGoodsPosition = index;
        }
        int addCount = 0;

        // Page 1 adds a heading row (type 25, no data) before the goods and turns load-more on.
        // Example: page 1 with 10 goods inserts 11 rows, page 2 with 10 goods inserts 10.
        if (currentPage == 1) {
            getBinding().refreshLayout.setEnableLoadMore(true);
            detailEntityList.add(new GoodsDetailEntity(25, null));
            addCount++;
        }

        for (GoodsBean entity : goodsList) {
            detailEntityList.add(new GoodsDetailEntity(32, entity));
            addCount++;
        }
        setGridLayoutManagerConfig();
        goodsDetailAdapter.notifyItemRangeInserted(index, addCount);
    }

    /**
     * 详情
     */
    private void parseGoodsDetailInfo(String json, boolean fromLocal) {
        resetLayoutState(getBinding().refreshLayout, true);
        // Cached JSON is parsed only when no bean is held; a network call passes an empty string
        // and relies on the bean set by the observer.
        if (goodsDetailBean == null && fromLocal && !NullUtil.isNull(json)) {
            goodsDetailBean = MyGson.getInstance().getGson().fromJson(json, GoodsDetailBean.class);
        }
        if (goodsDetailBean == null) {
            EmptyViewUtil.getInstance().showLoadErrorAuto(getBinding().includeLoadError, false, GoodsDetailActivity.this);
            return;
        }
        EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().includeLoadError);
        GoodsBean entity = goodsDetailBean.getData();
        if (entity != null) {
            // categoryId and platformId set here feed the later mall, comment and related requests
            // and the platform branches.
            categoryId = entity.getCatId();
            platformId = entity.getPlatformId();
        }
        // When rows already exist, such as the intent-built header from initData, row 0 is updated
        // in place; otherwise the list is started fresh.
        if (detailEntityList.size() > 0) {
            updateGoodsDetail();
        } else {
            setHeaderView();
        }
        // Network results continue the chain: goods with a mall id fetch the mall first, others go
        // straight to comments.
        if (!fromLocal) {
            if (entity != null && !NullUtil.isNull(entity.getMallId())) {
                getShopDetail(entity.getMallName(), entity.getMallId());//2获取店铺
            } else {
                getComments(goodsId);//3,获取评论
            }
        }
        // The header fade restarts from the top state after each detail parse.
        mDistance = 0;
    }

    private void parseMallInfo(String json, boolean fromLocal) {
        // Same cache rule as the detail parse; a null mall makes setMallInfoView add nothing.
        if (mallBean == null && fromLocal && !NullUtil.isNull(json)) {
            mallBean = MyGson.getInstance().getGson().fromJson(json, MallBean.class);
        }
        setMallInfoView(mallBean);
        if (!fromLocal) getComments(goodsId);//拿到店铺信息 ，继续请求评论
    }

    private void parseComments(String json, boolean fromLocal) {
        if (commentBean == null && fromLocal && !NullUtil.isNull(json)) {
            // Cached comment JSON stores "specs" as a quoted, escaped array, e.g.
            // "specs":"[\"a\"]","time" becomes "specs":["a"],"time", so Gson can read it as a
            // list; quotes elsewhere in the comment stay escaped.
            json = CommentActivity.unescapeSpecs(json);
            // A parse failure is only logged; commentBean stays null and the comment section is
            // recorded as empty.
            try {
                commentBean = MyGson.getInstance().getGson().fromJson(json, CommentBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        setCommentView(commentBean);
        // The detail rows are appended right after comments, so in the list the detail section
        // follows the comment section.
        setGoodsSubjectAndImageView();
        if (!fromLocal) getRelateGoods();//拿到评论信息 ，步骤继续往下走
    }

    private void parseRelateGoods(String json, boolean fromLocal) {
        resetLayoutState(getBinding().refreshLayout, true);
        if (relateGoodsListBean == null && fromLocal && !NullUtil.isNull(json)) {
            relateGoodsListBean = MyGson.getInstance().getGson().fromJson(json, GoodsListBean.class);
        }
        // Cached data has no further pages, so load-more ends at once.
        if (fromLocal) {
            getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // No data ends paging, shows the no-more toast and steps currentPage back so the failed
        // page is not counted; an empty list adds nothing but leaves paging open.
        if (relateGoodsListBean == null || relateGoodsListBean.getData() == null) {
            getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
            DToast.noMoreData();
            if (currentPage > 0) currentPage--;
            return;
        }
        List<GoodsBean> relateGoodsList = relateGoodsListBean.getData().getList();
        if (!NullUtil.isEmpty(relateGoodsList)) {
            setRelateGoodsView(relateGoodsList);
        }
    }

    /**
     * The dialog has no visible close control; confirming finishes the activity.
     */
    private void showFinishDialog(String msg) {
        new com.renvelia.collage.util.dialog.CustomDialog.Builder(this)
                .setMainContent(msg)
                .setCloseVisible(View.INVISIBLE)
                .setPositiveBtnText(getString(R.string.sure))
                .setPositiveClick(new com.renvelia.collage.util.dialog.CustomDialog.PositiveClick() {
                    @Override
                    public void onPositive() {
                        finish();
                    }
                })
                .create().show();
    }

    private void changeIconStatus() {
        // Reads the local collect state for this page's goodsId.
        boolean isCollected = CollectionBiz.getInstance().isCollectedByGoodsId(goodsId);
        Drawable drawable = ContextCompat.getDrawable(context, isCollected ?
                R.mipmap.big_collected : R.mipmap.big_uncollected);
        if (drawable != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // natural size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        getBinding().tvCollect.setCompoundDrawables(null, drawable, null, null);
    }

    //==========================    加载更多    ============================


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        getNextPageRelateGoods();
    }

    private void getNextPageRelateGoods() {//请求下一页相关推荐
        // isLoading is set here, so a repeated load-more is ignored until it is cleared again.
        if (isLoading) return;
        isLoading = true;
        currentPage++;
        getRelateGoods();
        DLog.d("加载下一页：" + currentPage);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only image rows (type 24) and related-goods rows (type 32) react to clicks.
        int itemType = detailEntityList.get(position).getItemType();
        if (itemType == 24) {
            //点击图片预览
            LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).post(true);
            List<String> listImage = goodsDetailBean.getData().getGalleryUrls();
            String s = (String) detailEntityList.get(position).getData();
            // The start index is the clicked URL's position in the gallery list; indexOf gives -1
            // when the URL is not in it.
            RouterUtil.getInstance().toImagePreview(context, listImage, listImage.indexOf(s));
        } else if (itemType == 32) {
            //相关商品详情页
            GoodsBean entity = (GoodsBean) detailEntityList.get(position).getData();
            if (entity != null) {
                LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).post(true);
                SPUtil.putBoolean("sp_user_active_data", false);

                // Opens another detail page for the related goods, carrying this page's source and
                // business type.
                RouterUtil.getInstance().toGoodsDetail(entity, fromType, businessType);
            }
        }
    }

    /**
     * stopScroll first so a fling in progress does not fight the smooth scroll; a section with no
     * rows shares its start with the next one, so its tab lands there.
     */
    private void scrollToPosition(int index) {
        getBinding().goodsDetailRecyclerView.stopScroll();
        TopSmoothScroller smoothScroller = new TopSmoothScroller(context);
        switch (index) {
            case 0:
                smoothScroller.setTargetPosition(0);
                gridLayoutManager.startSmoothScroll(smoothScroller);
                break;
            case 1:
                smoothScroller.setTargetPosition(commentPosition);
                gridLayoutManager.startSmoothScroll(smoothScroller);
                break;
            case 2:
                smoothScroller.setTargetPosition(goodsDetailPosition);
                gridLayoutManager.startSmoothScroll(smoothScroller);
                break;
            case 3:
                smoothScroller.setTargetPosition(relateGoodsPosition);
                gridLayoutManager.startSmoothScroll(smoothScroller);
                break;
        }
    }

    /**
     * Smooth scroller that stops its target below the header instead of at the very top of the
     * list.
     */
    public class TopSmoothScroller extends LinearSmoothScroller {
        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            DLog.d(offset);
            // Snap-to-start distance plus offset, so the target's top ends offset pixels below the
            // list's top, under the header; with offset 192 the section start sits 192 px down.
            return (boxStart - viewStart) + offset;
        }

        @Override
        protected int calculateTimeForScrolling(int dx) {
            // Caps the distance used for timing at 2000 px, so long jumps take no longer than a
            // 2000 px scroll.
            if (dx >= 2000) {
                dx = 2000;
            }
            return super.calculateTimeForScrolling(dx);
        }

        @Override
        protected int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        protected int getVerticalSnapPreference() {
            // The overridden calculateDtToFit does not read snapPreference, so these values do not
            // change where the target stops.
            return SNAP_TO_START;
        }
    }

    @Override
    protected void release() {
        // Drops the rows and recycled views before the base release.
        detailEntityList.clear();
        getBinding().goodsDetailRecyclerView.getRecycledViewPool().clear();
        super.release();
    }

    @Override
    public void changeRoleToReFreshData() {
        super.changeRoleToReFreshData();
        DLog.d("changeRoleToReFreshData 刷新所有数据");
        // After a role change the list is emptied and the whole chain rerun, since button texts
        // and dialogs depend on role.
        detailEntityList.clear();
        goodsDetailAdapter.notifyDataSetChanged();
        getGoodsDetail(false);
    }

    private void selectTabWithPosition(int index) {
        // The selected tab gets black text and the underline drawable; the other three get gray_96
        // and no drawable.
        switch (index) {
            case 0:
                getBinding().title0.setTextColor(ContextCompat.getColor(context, R.color.black));
                getBinding().title1.setTextColor(ContextCompat.getColor(context, R.color.gray_96));
                getBinding().title2.setTextColor(ContextCompat.getColor(context, R.color.gray_96));
                getBinding().title3.setTextColor(ContextCompat.getColor(context, R.color.gray_96));
                getBinding().title0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawableTypeIcon);
                getBinding().title1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                getBinding().title2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                getBinding().title3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
            case 1:
                getBinding().title0.setTextColor(ContextCompat.getColor(context, R.color.gray_96));
                getBinding().title1.setTextColor(ContextCompat.getColor(context, R.color.black));
                getBinding().title2.setTextColor(ContextCompat.getColor(context, R.color.gray_96));
                getBinding().title3.setTextColor(ContextCompat.getColor(context, R.color.gray_96));
                getBinding().title0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                getBinding().title1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawableTypeIcon);
                getBinding().title2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                getBinding().title3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
            case 2:
                getBinding().title0.setTextColor(ContextCompat.getColor(context, R.color.gray_96));
                getBinding().title1.setTextColor(ContextCompat.getColor(context, R.color.gray_96));
                getBinding().title2.setTextColor(ContextCompat.getColor(context, R.color.black));
                getBinding().title3.setTextColor(ContextCompat.getColor(context, R.color.gray_96));
                getBinding().title0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                getBinding().title1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                getBinding().title2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawableTypeIcon);
                getBinding().title3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
            case 3:
                getBinding().title0.setTextColor(ContextCompat.getColor(context, R.color.gray_96));
                getBinding().title1.setTextColor(ContextCompat.getColor(context, R.color.gray_96));
                getBinding().title2.setTextColor(ContextCompat.getColor(context, R.color.gray_96));
                getBinding().title3.setTextColor(ContextCompat.getColor(context, R.color.black));
                getBinding().title0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                getBinding().title1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                getBinding().title2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                getBinding().title3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawableTypeIcon);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the page timing that onPause ends.
        AnalysisUtil.getInstance().sendStartTime(context.getString(R.string.app_time_goodsdetail_id), "");
        // Posts the resume event only when the stored flag is true; the shop and related-goods
        // navigations clear it before leaving.
        if (SPUtil.getBoolean("sp_user_active_data")) {
            LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).post(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AnalysisUtil.getInstance().sendEndTime(context.getString(R.string.app_time_goodsdetail_id), "");
    }
}
