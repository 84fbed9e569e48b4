/*
 * Fetches one recommended goods entry and, when it arrives, opens the coupon screen with it.
 * getCouponFirstPageListData builds a GET request with fixed placeId and count values and hands it
 * to AppApi's cache-first request method. The success callback parses the JSON into GoodsListBean
 * and routes through RouterUtil. Failures and errors are only logged, so the caller gets no signal
 * either way.
 */
package com.renvelia.collage.util.common;

import android.annotation.SuppressLint;
import android.content.Context;

import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class DkCouponVideoBiz {

    public static DkCouponVideoBiz getInstance() {
        return InnerClass.instance;
    }

    public void getCouponFirstPageListData(Context context) {
        String url = RequestPath.BASE_URL.concat("/goods/recommend/info");
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("placeId", 1);
        request.add("count", 1);
        // The path, the three flags and 24 are passed to AppApi as they stand; all handling of the
        // result happens in the callbacks below.
        AppApi.getInstance().addRequestUseCacheFirst(context, request, "/goods/recommend/info", true, true, true, 24, new HttpListener<String>() {
            @Override
            public void onSucceed(String result, String response) {
                DLog.d("onSucceed");
                // Parses the second callback argument, not the first; navigation happens only when
                // the bean, its data and its list are all non-null, and the list opens at position
                // 0.
                GoodsListBean carInfoBean = MyGson.getInstance().getGson().fromJson(response, GoodsListBean.class);
                if (carInfoBean != null && carInfoBean.getData() != null && carInfoBean.getData().getList() != null) {
                    carInfoBean.setStatus(0);
                    RouterUtil.getInstance().toDkCouponActivity(carInfoBean.getData().getList(), 0);
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                DLog.d("onFailed");
            }

            @Override
            public void onError(String message, String url) {
                DLog.d("onError");
            }
        });
    }

    /**
     * Holder class for lazy creation of the single instance on the first getInstance call.
     */
    private static class InnerClass {
        @SuppressLint("StaticFieldLeak")
        private static DkCouponVideoBiz instance = new DkCouponVideoBiz();
    }
}
