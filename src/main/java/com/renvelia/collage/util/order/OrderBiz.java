/*
 * Fetches and caches the fans order-popup flags. getFansOrderStatus(Context) requests
 * /order/fans/popup for logged-in users whose user_role is "3" and writes the parsed FanPopBean
 * under the shared-preferences key sp_fans_order_pop. The two no-argument getters read that same
 * cached bean back, so they reflect only the last successful fetch and fall back to "0" until one
 * has been stored. One instance is shared through a lazily loaded holder class.
 */
package com.renvelia.collage.util.order;

import android.annotation.SuppressLint;
import android.content.Context;

import com.renvelia.collage.base.bean.order.FanPopBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class OrderBiz {

    /**
     * Holder idiom: the JVM initializes InnerClass on the first getInstance() call, so the
     * singleton is created lazily and only once without explicit locking.
     */
    private static class InnerClass {
        @SuppressLint("StaticFieldLeak")
        private static OrderBiz instance = new OrderBiz();
    }

    public static OrderBiz getInstance() {
        return InnerClass.instance;
    }

    /**
     * 获取本地随单弹窗状态
     *
     * @return 本地无数据时返回 "0"
     */
    public String getFansOrderStatus() {
        FanPopBean fanPopBean = SPUtil.beanFromJson("sp_fans_order_pop", FanPopBean.class);
        // Both the bean and its data must be present; a missing key or a cached bean with null
        // data both fall through to "0".
        if (fanPopBean != null && fanPopBean.getData() != null) {
            return fanPopBean.getData().getOrder();
        }
        return "0";
    }

    /**
     * 获取本地粉丝弹窗状态
     *
     * @return 本地无数据时返回 "0"
     */
    public String getFansPopStatus() {
        FanPopBean fanPopBean = SPUtil.beanFromJson("sp_fans_order_pop", FanPopBean.class);
        if (fanPopBean != null && fanPopBean.getData() != null) {
            return fanPopBean.getData().getPopup();
        }
        return "0";
    }

    /**
     * 随单帮助弹窗
     */
    public void getFansOrderStatus(Context context) {
        // Users without a token, and any role other than "3", return before a request is built, so
        // the cached flags keep their previous values.
        if (!UserInfoUtil.isTokenExist()) return;
        if (!"3".equals(UserInfoUtil.getUserParam("user_role"))) return;

        String requestPath = RequestPath.BASE_URL + "/order/fans/popup";
        Request<String> spaRule = NoHttp.createStringRequest(requestPath, RequestMethod.GET);
        AppApi.getInstance().addRequest(context, spaRule, "/order/fans/popup", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String json) {
                FanPopBean fPopBean = MyGson.getInstance().getGson().fromJson(json, FanPopBean.class);

                // Only a response that carries data replaces the cache, so an empty reply cannot
                // wipe flags stored earlier.
                if (fPopBean != null && fPopBean.getData() != null) {
                    SPUtil.beanToJsonWriteShare("sp_fans_order_pop", fPopBean);
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
            }

            @Override
            public void onError(String what, String msg) {
                DToast.toastCenter(context, msg);
            }
        }, false);
    }
}
