/*
 * Wraps the goods-related server calls and third-party shopping app launches behind one lazily
 * created singleton. Each network method builds a NoHttp GET request against RequestPath.BASE_URL
 * and queues it through AppApi. A HttpListener then parses the JSON with MyGson and hands the
 * result to a caller-supplied callback. Collection changes also update the local CollectionBiz
 * cache and post a CollectEventBean on LiveEventBus, so other screens can refresh. Coupon and auth
 * flows open the matching app when its package is installed, or otherwise fall back to an in-app
 * web view through RouterUtil.
 */
package com.renvelia.collage.util.goods;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.android.trade.page.AlibcShopPage;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kongzue.dialog.v3.CustomDialog;
import com.renvelia.collage.base.R;
import com.renvelia.collage.base.bean.goods.CollectEventBean;
import com.renvelia.collage.base.bean.goods.FreeStatusBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsDetailBean;
import com.renvelia.collage.base.bean.goods.GoodsShareBean;
import com.renvelia.collage.base.bean.goods.pinduoduo.auth.PinDuoDuoAuthBean;
import com.renvelia.collage.base.callback.CommenCallback;
import com.renvelia.collage.base.callback.GoodsInfoListener;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.base.callback.ResultCallback;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.dialog.WxOpenDialog;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.order.OrderBiz;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.base.AppManager;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.AppUtils;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.util.List;

public class GoodsBiz {
    /**
     * Holds the helper created by the latest saveGoodsImageAndFirstQrCode call, which keeps it
     * reachable while it renders asynchronously; each new call replaces it.
     */
    private H5Util h5Util;

    /**
     * The holder-class idiom defers creating the instance until the first call, and the JVM's
     * class initialisation makes that creation happen once even with concurrent callers.
     */
    public static GoodsBiz getInstance() {
        return InnerClass.instance;
    }

    private static class InnerClass {
        /**
         * The lint suppression covers the singleton keeping h5Util, which is built with a Context,
         * for the life of the process.
         */
        @SuppressLint("StaticFieldLeak")
        private static GoodsBiz instance = new GoodsBiz();
    }

    /**
     * The argument type depends on the caller. It is a String for auth URLs, the share data object
     * for share requests, and null when the request fails; a failed Taobao share passes its error
     * code instead.
     */
    public interface GoodsCallBack {
        void onBack(Object o);
    }

    /**
     * 打开拼多多优惠券领取
     *
     * @param context
     * @param shareBean
     */
    public void goPDDCouponPage(Context context, GoodsShareBean.ShareBean shareBean) {
        // The decision rests only on whether the package is installed; an installed app that
        // cannot handle pagePath is covered by the catch below.
        boolean isInstalled = AppUtils.isAppAvilible(context, "com.xunmeng.pinduoduo");
        if (isInstalled) {
            try {
                String pagePath = shareBean.getPagePath();
                // ACTION_VIEW with the page path lets the installed app resolve its own deep link;
                // if no activity accepts it, startActivity throws and control drops to the web
                // fallback.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pagePath));
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                // The failure path and the not-installed path both show the same coupon URL in the
                // in-app web view, so the user still reaches the coupon.
                RouterUtil.getInstance().toWebView(context.getString(R.string.duoduo_title), shareBean.getUrl());
            }
        } else {
            RouterUtil.getInstance().toWebView(context.getString(R.string.duoduo_title), shareBean.getUrl());
        }
    }

    /**
     * 打开淘宝优惠券领取
     *
     * @param context
     * @param shareBean
     */
    public void goTaobaoCouponPage(Context context, GoodsShareBean.ShareBean shareBean) {
        // A null bean returns silently, so the caller gets no toast and no navigation.
        if (shareBean == null) {
            return;
        }
        boolean isInstalled = AppUtils.isAppAvilible(context, "com.taobao.taobao");
        if (isInstalled) {
            String shareUrl = shareBean.getShareUrl().replace("taobao:", "https:");
            try {
                DLog.d("打开淘宝落地页：shareUrl = " + shareUrl);

                AlibcShowParams alibcShowParams = new AlibcShowParams();

                // OpenType.Native asks the Baichuan SDK to jump into the installed app rather than
                // an embedded page; the back URL sets the link the SDK is given for returning to
                // this app.
                alibcShowParams.setOpenType(OpenType.Native);
                alibcShowParams.setBackUrl("jdyp://back_from_third?from=TB");
                // If the native jump fails, this mode has the SDK go to its download page instead
                // of falling back to an H5 page.
                alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD);
                // The taoke parameters are all empty strings, and the extra and tracking maps are
                // empty, so no pid or tracking values are attached to the open.
                AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
                alibcTaokeParams.setPid("");
                alibcTaokeParams.setExtraParams(new HashMap<>());
                HashMap<String, String> parmas = new HashMap<>();
                if (shareUrl.startsWith("//")) {
                    shareUrl = "https:" + shareUrl;
                }
                // AppManager.wrap adapts the caller's context before it reaches the SDK. The trade
                // callback only logs success or failure, so the caller is told nothing about the
                // outcome.
                AlibcTrade.openByUrl(AppManager.getInstance().wrap(context), "trade", shareUrl, null, new WebViewClient(), new WebChromeClient(), alibcShowParams, alibcTaokeParams, parmas, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                        DLog.d("onTradeSuccess");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        DLog.e("百川失败：code = " + code + ", msg = " + msg);
                    }
                });
            } catch (Exception e) {
                Log.d("TAG", "百川==" + e.getMessage());
                e.printStackTrace();
                DToast.toast("未安装淘宝App，或淘宝App版本过低");
            }
        } else {
            // When the app is missing, the user is routed to the download page inside the Taobao
            // web view rather than to the coupon itself.
            RouterUtil.getInstance().toTaobaoWebView("", "https://h5.m.taobao.com/bcec/downloadTaobao.html?appstore=false");
        }
    }


    /**
     * 打开淘宝店铺
     *
     * @param context
     * @param shopId
     */
    public void goTaobaoShop(Context context, String shopId) {
        // The shop id is used directly as the URL to load; the context argument is not used.
        if (shopId == null) return;
        String shareUrl = shopId;
        if (shareUrl.startsWith("//")) {
            shareUrl = "https:" + shareUrl;
        }
        RouterUtil.getInstance().toWebView("", shareUrl);
    }

    /**
     * 通过百川按店铺或商品打开淘宝页面
     *
     * @param context
     */
    private void openByUrl(Context context, String id, String type) {
        DLog.d("type = " + type + ", id = " + id);
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        /*
        设置页面打开方式
         */
        alibcShowParams.setOpenType(OpenType.Native);
        alibcShowParams.setBackUrl("jdyp://back_from_third?from=TB");
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD);


        //淘客参数
        AlibcTaokeParams taokeParams = new AlibcTaokeParams("", "", "");

        taokeParams.setPid("");
        taokeParams.setExtraParams(new HashMap<String, String>());
        HashMap<String, String> trackParams = new HashMap<>();
        // Only the exact string "shop" selects a shop page. Any other type, including null, treats
        // id as an item id for a detail page. The same type string is also passed as the SDK's biz
        // code.
        AlibcBasePage alibcBasePage = "shop".equals(type) ? new AlibcShopPage(id) : new AlibcDetailPage(id);
        AlibcTrade.openByBizCode(AppManager.getInstance().wrap(context), alibcBasePage, null, new WebViewClient(), new WebChromeClient(), type,
                alibcShowParams, taokeParams, trackParams, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                        DLog.d("onTradeSuccess");
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        DLog.e("百川失败：code = " + i + ", msg = " + s);
                    }
                });
    }

    /**
     * 收藏/取消收藏
     *
     * @param context
     * @param goodsId
     * @param callback
     */
    public void doCollection(Context context, String goodsId, final CommenCallback callback) {
        // When not logged in, the check jumps to login and this method stops, so no request is
        // sent and the callback never runs.
        if (!RouterUtil.getInstance().checkLoginStateAndJump()) return;
        // The cached state chooses the server action before sending: type 2 removes an existing
        // collection and type 1 adds one.
        boolean isCollected = CollectionBiz.getInstance().isCollectedByGoodsId(goodsId);
        String url = RequestPath.BASE_URL.concat("/goods/collect/do");
        Request request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("id", goodsId);
        request.add("type", isCollected ? 2 : 1);
        // The request is queued with the application context, while toasts use the caller's
        // context, which must still be usable when the response arrives.
        AppApi.getInstance().addRequest(BaseApplication.getInstance(), request, "/goods/collect/do", new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String response) {
                // The cache is read again on success, and the local change and event mirror the
                // state found here. For example, for an uncollected item the request uses type 1,
                // success finds collected false, caches the item and posts an event with collected
                // true.
                final boolean collected = CollectionBiz.getInstance().isCollectedByGoodsId(goodsId);
                if (collected) {
                    CollectionBiz.getInstance().unCollectGoods(goodsId);
                    DToast.toastCenter(context, context.getString(R.string.remove_collect_success));
                } else {
                    AnalysisUtil.getInstance().send(context.getString(R.string.goods_collect_do));
                    CollectionBiz.getInstance().collectGoods(goodsId);
                    DToast.toastCenter(context, context.getString(R.string.add_collect_success));
                }
                // Listeners on GOODS_COLLECT_EVENT receive the new state, which is the inverse of
                // the state read above, together with the goods id.
                CollectEventBean eventBean = new CollectEventBean(!collected, goodsId);
                LiveEventBus.get()
                        .with(BaseEventBus.Tag.GOODS_COLLECT_EVENT, CollectEventBean.class)
                        .post(eventBean);
                // The callback only runs on success; errors show a toast and failures are silent.
                if (callback != null) {
                    callback.onCallBack();
                }
            }

            @Override
            public void onError(String tag, String error) {
                DToast.toastCenter(context, error);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
            }
        }, true);
    }

    /**
     * 取消收藏
     *
     * @param context
     * @param goodsId
     * @param callback
     */
    public void cancelCollection(Context context, String goodsId, final CommenCallback callback) {
        // Unlike doCollection, this always sends type 2 and does not depend on the cached state.
        if (!RouterUtil.getInstance().checkLoginStateAndJump()) return;
        String url = RequestPath.BASE_URL.concat("/goods/collect/do");
        Request request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("id", goodsId);
        request.add("type", 2);
        AppApi.getInstance().addRequest(BaseApplication.getInstance(), request, "/goods/collect/do", new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String response) {
                final boolean collected = CollectionBiz.getInstance().isCollectedByGoodsId(goodsId);
                // The local cache is only touched when it still holds the item, but the success
                // toast and an event with collected false are sent either way, so listeners always
                // see the item as removed.
                if (collected) {
                    CollectionBiz.getInstance().unCollectGoods(goodsId);
                }
                DToast.toastCenter(context, context.getString(R.string.remove_collect_success));
                CollectEventBean eventBean = new CollectEventBean(false, goodsId);
                LiveEventBus.get()
                        .with(BaseEventBus.Tag.GOODS_COLLECT_EVENT, CollectEventBean.class)
                        .post(eventBean);
                if (callback != null) {
                    callback.onCallBack();
                }
            }

            @Override
            public void onError(String tag, String error) {
                DToast.toastCenter(context, error);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
            }
        }, true);
    }

    /**
     * 请求商品分享文案、链接
     *
     * @param context
     * @param goodsId
     * @param fromType
     * @param businessType
     * @param callBack
     */
    public void getGoodsShare(Context context, String goodsId, String fromType, String businessType, GoodsCallBack callBack) {
        // Uses share type 1 by default; call the six-argument overload to choose another type.
        getGoodsShare(context, goodsId, fromType, businessType, 1, callBack);
    }

    /**
     * 请求商品详情
     *
     * @param context
     */
    public void getGoodsDetail(Context context, String goodsId, boolean showLoading, final GoodsInfoListener goodsInfoListener) {
        String url = RequestPath.BASE_URL.concat("/goods/goods/detail");
        Request request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("id", goodsId);
        // The showLoading flag is passed through to AppApi, so callers decide whether a loading
        // indicator appears.
        AppApi.getInstance().addRequest(context, request, "/goods/goods/detail", new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String response) {
                GoodsDetailBean goodsDetailBean = MyGson.getInstance().getGson().fromJson(response, GoodsDetailBean.class);
                // A response that parses to null, or has no data, counts as failure and reports
                // the literal "failed", the same text used for transport failures.
                if (goodsDetailBean == null || goodsDetailBean.getData() == null) {
                    if (goodsInfoListener != null) {
                        goodsInfoListener.onFailed("failed");
                    }
                } else {
                    if (goodsInfoListener != null) {
                        goodsInfoListener.onSuccess(goodsDetailBean);
                    }
                }
            }

            @Override
            public void onError(String tag, String error) {
                // onError forwards the error text it receives, while onFailed reports the fixed
                // string "failed".
                if (goodsInfoListener != null) {
                    goodsInfoListener.onFailed(error);
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                if (goodsInfoListener != null) {
                    goodsInfoListener.onFailed("failed");
                }
            }
        }, showLoading);
    }

    /**
     * 请求商品分享数据
     *
     * @param context
     * @param goodsId
     * @param fromType
     * @param businessType 为空时使用 fromType
     * @param type         分享类型
     * @param callBack
     */
    public void getGoodsShare(Context context, String goodsId, String fromType, String businessType, int type, GoodsCallBack callBack) {
        String url = RequestPath.BASE_URL.concat("/goods/goods/share");
        Request request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("goodsId", goodsId);
        request.add("fromType", fromType);
        // The channel falls back to fromType: fromType "5" with a businessType that NullUtil
        // reports as null sends businessType "5".
        if (NullUtil.isNull(businessType)) businessType = fromType;
        request.add("businessType", businessType);
        request.add("shareType", type);
        DLog.d("渠道分析 from business share = " + fromType+", "+businessType+", "+type);
        DLog.d("渠道分析 fromTypeName = " + FromTypeV2.INSTANCE.getTypeName(fromType));
        AppApi.getInstance().addRequest(context, request, "/goods/goods/share", new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String response) {
                GoodsShareBean goodsShareBean = MyGson.getInstance().getGson().fromJson(response, GoodsShareBean.class);
                // When the body parses but has no data, the callback is never called, so callers
                // must not wait on it to end a loading state.
                if (goodsShareBean != null && goodsShareBean.getData() != null) {
                    callBack.onBack(goodsShareBean.getData());
                }
            }

            @Override
            public void onError(String tag, String error) {
                // Both error paths pass null, which callers are expected to treat as no share
                // data.
                callBack.onBack(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                callBack.onBack(null);
            }
        }, true);
    }

    /**
     * Builds the same parameters as getGoodsShare, with the same businessType fallback, but calls
     * the Taobao-specific share endpoint.
     */
    public void getTaobaoGoodsShare(Context context, String goodsId, String fromType, String businessType, int type, GoodsCallBack callBack) {
        String url = RequestPath.BASE_URL.concat("/goods/goods/share/tb");
        Request request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("goodsId", goodsId);
        request.add("fromType", fromType);
        if (NullUtil.isNull(businessType)) businessType = fromType;
        request.add("businessType", businessType);
        request.add("shareType", type);
        DLog.d("渠道分析 from business share = " + fromType+", "+businessType+", "+type);
        DLog.d("渠道分析 fromTypeName = " + FromTypeV2.INSTANCE.getTypeName(fromType));
        AppApi.getInstance().addRequest(context, request, "/goods/goods/share/tb", new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String response) {
                GoodsShareBean goodsShareBean = MyGson.getInstance().getGson().fromJson(response, GoodsShareBean.class);
                // As in getGoodsShare, a response without data produces no callback at all.
                if (goodsShareBean != null && goodsShareBean.getData() != null) {
                    callBack.onBack(goodsShareBean.getData());
                }
            }

            @Override
            public void onError(String tag, String error) {
                // The error path passes the tag argument it receives to the callback rather than
                // null, so callers see a non-null object here; the failed path still passes null.
                callBack.onBack(tag);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                callBack.onBack(null);
            }
        }, true);
    }

    public void showPinDuoDuoAuthDialog(Context context) {
        // The dialog cannot be dismissed by back or an outside tap, so the user must use one of
        // the two buttons bound below.
        CustomDialog.build(AppManager.getInstance().wrap(context), R.layout.base_goods_pingduoduo_unauth_dialog, new CustomDialog.OnBindView() {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                v.findViewById(R.id.confirm_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before the request starts, so the auth URL
                        // request runs after the dialog is gone.
                        if (dialog != null && dialog.isShow) {
                            dialog.doDismiss();
                        }
                        GoodsBiz.getInstance().getPinDuoDuoAuthUrl(context, new GoodsCallBack() {
                            @Override
                            public void onBack(Object o) {
                                // Only a String result is treated as a URL. A null result, which
                                // comes from network errors, or any other type shows the generic
                                // data-error toast.
                                if (o != null) {
                                    if (o instanceof String) {
                                        String authUrl = (String) o;
                                        DLog.d("authUrl = " + authUrl);
                                        RouterUtil.getInstance().toPinDuoDuoAuth(authUrl);
                                    } else {
                                        DToast.dataError();
                                    }
                                } else {
                                    DToast.dataError();
                                }
                            }
                        });
                    }
                });
                // The close button only dismisses; nothing is requested and nothing is reported.
                v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (dialog != null && dialog.isShow) {
                            dialog.doDismiss();
                        }
                    }
                });
            }
        }).setCancelable(false).show();
    }

    public void showTaobaoAuthDialog(Context context) {
        // Mirrors the PinDuoDuo dialog with its own layout; the confirm button fetches the Taobao
        // auth URL and routes it to the Taobao auth page.
        CustomDialog.build(AppManager.getInstance().wrap(context), R.layout.base_goods_taobao_unauth_dialog, new CustomDialog.OnBindView() {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                v.findViewById(R.id.confirm_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null && dialog.isShow) {
                            dialog.doDismiss();
                        }
                        GoodsBiz.getInstance().getTaobaoAuthUrl(context, new GoodsCallBack() {
                            @Override
                            public void onBack(Object o) {
                                // The result is checked the same way: only a String is routed, and
                                // null or any other type shows the data-error toast.
                                if (o != null) {
                                    if (o instanceof String) {
                                        String authUrl = (String) o;
                                        DLog.d("authUrl = " + authUrl);
                                        RouterUtil.getInstance().toTaoBaoAuth(authUrl);
                                    } else {
                                        DToast.dataError();
                                    }
                                } else {
                                    DToast.dataError();
                                }
                            }
                        });
                    }
                });
                v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (dialog != null && dialog.isShow) {
                            dialog.doDismiss();
                        }
                    }
                });
            }
        }).setCancelable(false).show();
    }


    public void getPinDuoDuoAuthUrl(Context context, GoodsCallBack goodsCallBack) {
        String url = RequestPath.BASE_URL.concat(RequestPath.ACTIVITY_PDD_LINK_APP);
        Request request = NoHttp.createStringRequest(url, RequestMethod.GET);
        // The type parameter is sent as the fixed value 115; the Taobao auth request below sends
        // no parameters.
        request.add("type", 115);
        addAuthUrlRequest(context, request, RequestPath.ACTIVITY_PDD_LINK_APP, goodsCallBack);
    }

    public void getTaobaoAuthUrl(Context context, GoodsCallBack goodsCallBack) {
        String url = RequestPath.BASE_URL.concat(RequestPath.TAOBAO_AUTH_URL);
        Request request = NoHttp.createStringRequest(url, RequestMethod.GET);
        addAuthUrlRequest(context, request, RequestPath.TAOBAO_AUTH_URL, goodsCallBack);
    }

    /** Both authorisation pages answer their URL in the same form. */
    private void addAuthUrlRequest(Context context, Request request, String path, GoodsCallBack goodsCallBack) {
        // Both auth endpoints are parsed into PinDuoDuoAuthBean, and only data.url is read. A
        // response with no data never calls goodsCallBack, while errors and failures call it with
        // null.
        AppApi.getInstance().addRequest(context, request, path, new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String response) {
                PinDuoDuoAuthBean data = MyGson.getInstance().getGson().fromJson(response, PinDuoDuoAuthBean.class);
                if (data != null && data.getData() != null) {
                    String authUrl = data.getData().getUrl();
                    goodsCallBack.onBack(authUrl);
                }
            }

            @Override
            public void onError(String tag, String error) {
                goodsCallBack.onBack(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                goodsCallBack.onBack(null);
            }
        }, true);
    }

    /**
     * 调用分享成功接口
     *
     * @param context
     * @param goodsId
     * @param type
     */
    public void doShareSuccess(Context context, String goodsId, String fromType, String businessType, int type) {
        String url = RequestPath.BASE_URL.concat("/goods/share/success");
        Request request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("goodsId", goodsId);
        request.add("fromType", fromType);
        // The share is attributed to the stored user pid, read from UserInfoUtil at call time.
        request.add("sharePid", UserInfoUtil.getUserParam("user_pid"));
        if (NullUtil.isNull(businessType)) businessType = fromType;
        request.add("businessType", businessType);
        request.add("shareType", type);
        DLog.d("渠道分析 from business share = " + fromType+", "+businessType+", "+type);
        DLog.d("渠道分析 fromTypeName = " + FromTypeV2.INSTANCE.getTypeName(fromType));
        // The listener has no bodies and the loading flag is false, so the report is sent without
        // any indicator and its result is ignored.
        AppApi.getInstance().addRequest(context, request, "/goods/share/success", new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String response) {
            }

            @Override
            public void onError(String tag, String error) {
            }

            @Override
            public void onFailed(int what, Response<String> response) {
            }
        }, false);
    }

    /**
     * 查询用户对当前这个11.11活动的参与状态
     */
    public void getFreeGoods11Status(Context context, int saleType, String assetId, ResultCallback callback) {
        String url = RequestPath.BASE_URL.concat("/goods/act/freeSub/detail/11");
        Request request = NoHttp.createStringRequest(url, RequestMethod.GET);
        // The same type and goodsId parameters are used by getFreeGoodsStatus, which calls the
        // endpoint without the "/11" suffix.
        request.add("type", saleType);
        request.add("goodsId", assetId);
        AppApi.getInstance().addRequest(context, request, "/goods/act/freeSub/detail/11", new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String response) {
                FreeStatusBean freeStatusBean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<FreeStatusBean>() {
                }.getType());
                if (callback != null) {
                    // The callback gets an empty string when data is true, meaning the status
                    // check passed, and the server message otherwise. A body that parses to null
                    // is reported with the no-network text.
                    callback.onCallBack(freeStatusBean == null ? context.getString(R.string.toast_no_net) : freeStatusBean.isData() ? "" : freeStatusBean.getMsg());
                }
            }

            @Override
            public void onError(String tag, String error) {
                if (callback != null) {
                    callback.onCallBack(error);
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                if (callback != null) {
                    // Transport failures also report the no-network text, so callers can treat any
                    // non-empty string as a message to show.
                    callback.onCallBack(context.getString(R.string.toast_no_net));
                }
            }
        }, true);
    }

    public void getFreeGoodsStatus(Context context, int saleType, String assetId, ResultCallback callback) {
        String url = RequestPath.BASE_URL.concat("/goods/act/freeSub/detail");
        Request request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("type", saleType);
        request.add("goodsId", assetId);
        AppApi.getInstance().addRequest(context, request, "/goods/act/freeSub/detail", new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String response) {
                FreeStatusBean freeStatusBean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<FreeStatusBean>() {
                }.getType());
                if (callback != null) {
                    // Same contract as the "/11" variant: an empty string when data is true,
                    // otherwise the server message; this variant has no separate branch for a body
                    // that parses to null.
                    callback.onCallBack(freeStatusBean.isData() ? "" : freeStatusBean.getMsg());
                }
            }

            @Override
            public void onError(String tag, String error) {
                if (callback != null) {
                    callback.onCallBack(error);
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                if (callback != null) {
                    callback.onCallBack(context.getString(R.string.toast_no_net));
                }
            }
        }, true);
    }

    /**
     * @param context
     * @param fromType      渠道
     * @param images        GalleryUrls 多张图
     * @param discountUrl
     * @param pic
     * @param title
     * @param price
     * @param oldPrice
     * @param coupon
     * @param couponPrice
     * @param goodsSource   商品类型
     */
    @Deprecated /*改为用下面传 GoodsBean 的 saveGoodsImageAndFirstQrCode */
    public void saveGoodsImageAndFirstQrCode(Context context, String fromType, List<String> images, String discountUrl, String pic, String title, String price, String oldPrice, String coupon, String couponPrice, int goodsSource) {
        // Packs the separate arguments into a GoodsBean and delegates. The images list is set both
        // as the gallery and as the user's chosen images, so all of them get saved.
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setPic(pic);
        goodsBean.setTitle(title);
        goodsBean.setDiscountUrl(discountUrl);
        goodsBean.setPrice(price);
        goodsBean.setOldPrice(oldPrice);
        goodsBean.setCoupon(coupon);
        goodsBean.setCouponPrice(couponPrice);
        goodsBean.setGoodsSource(goodsSource);
        goodsBean.setGalleryUrls(images);
        goodsBean.setUserChoosedGalleryUrls(images);
        saveGoodsImageAndFirstQrCode(context, fromType, goodsBean);
    }

    public void saveGoodsImageAndFirstQrCode(Context context, String fromType, GoodsBean goodsBean) {
        if (goodsBean == null) {
            DLog.e("goodsBean == null");
        } else {
            // Only the images the user chose are saved here, and the flag arguments are passed to
            // ImageUtil unchanged.
            ImageUtil.saveImage(context, goodsBean.getUserChoosedGalleryUrls(), true, false);
            Bundle bundle = new Bundle();
            // The "goods" flag and the serialised bean are the input H5Util uses to build its
            // page.
            bundle.putString("flag", "goods");
            bundle.putSerializable("data", goodsBean);
            // The dialog opens only from H5Util's callback, so the chat-open prompt for fromType
            // appears after H5Util signals completion, not right after this method returns.
            h5Util = new H5Util(context, bundle, new CommenCallback() {
                @Override
                public void onCallBack() {
                    new WxOpenDialog(context, fromType).showWxDialog("img");
                }
            });
            // makeH5Image is called before scanImage on the same instance, and keeping the
            // instance in the field keeps it reachable until it calls back.
            h5Util.makeH5Image();
            h5Util.scanImage(2);
        }
    }

    public void getGoodsListBuyBtnName(Context context, GoodsBean goodsBean, BuyBtnNameCallBack nameCallBack) {
        // The role string picks the button. "0", an empty string, or null shows only the
        // share-to-receive label. Because the null case is tested after the equals calls, a null
        // role is still handled.
        final String userRole = UserInfoUtil.getUserParam("user_role");
        if ("0".equals(userRole) || "".equals(userRole) || userRole == null) {
            if (nameCallBack != null) {
                nameCallBack.onName(context.getString(R.string.home_goods_item_fxlq));
            }
        } else if ("3".equals(userRole)) {
            // For role "3", a fans order status of "0" shows only the label; any other status
            // shows the label with getOwnMoney.
            if ("0".equals(OrderBiz.getInstance().getFansOrderStatus())) {
                if (nameCallBack != null) {
                    nameCallBack.onName(context.getString(R.string.home_goods_item_fxlq));
                }
            } else {
                if (nameCallBack != null) {
                    nameCallBack.onNameMoney(context.getString(R.string.home_goods_item_zgs), goodsBean.getOwnMoney());
                }
            }
        } else {
            // Every other role shows the estimated-earnings label with getMoney, not getOwnMoney.
            if (nameCallBack != null) {
                nameCallBack.onNameMoney(context.getString(R.string.home_goods_item_yujizhuan_1), goodsBean.getMoney());
            }
        }
    }

    /**
     * Callers receive exactly one of the two methods per getGoodsListBuyBtnName call, and none
     * when the callback passed in is null.
     */
    public interface BuyBtnNameCallBack {
        // 只显示按钮文案
        void onName(String name);

        // 显示按钮文案和金额
        void onNameMoney(String name, String money);
    }
}
