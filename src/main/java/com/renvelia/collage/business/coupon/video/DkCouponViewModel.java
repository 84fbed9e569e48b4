/*
 * Loads data for the video coupon page through three GET requests: a paged goods list, per-goods
 * messages, and a per-goods view record. Each success parses the JSON with Gson and posts the
 * result, possibly null, to its own MutableLiveData through postValue, so it can be called from a
 * background thread. Failure and error callbacks post nothing, so observers only ever see
 * successful responses. The getters return the same LiveData instances, which observers subscribe
 * to.
 */
package com.renvelia.collage.business.coupon.video;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.coupon.video.bean.DkCouponMsgBean;
import com.renvelia.collage.business.coupon.video.bean.DkVideoSeeBean;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class DkCouponViewModel extends BaseViewModelImpl {

    /**
     * Receives each parsed page from getNextPageGoodsList, with status forced to 0.
     */
    private MutableLiveData<GoodsListBean> goodsList = new MutableLiveData<>();
    /**
     * Receives parsed messages, each tagged with the goodsId it was requested for.
     */
    private MutableLiveData<DkCouponMsgBean> msgBeanLiveData = new MutableLiveData<>();

    private MutableLiveData<DkVideoSeeBean> videoSeeBeanLiveData = new MutableLiveData<>();


    public DkCouponViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public MutableLiveData<DkCouponMsgBean> getMsgBeanLiveData() {
        return msgBeanLiveData;
    }

    public MutableLiveData<DkVideoSeeBean> getVideoSeeBeanLiveData() {
        return videoSeeBeanLiveData;
    }

    /**
     * 获取下一页视频商品列表
     */
    public void getNextPageGoodsList(int count) {
        DLog.d("获取下一页视频列表：count = " + count);
        String url = RequestPath.BASE_URL + "/goods/recommend/info";
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("placeId", 1);
        request.add("count", count);

        // The two boolean flags come from count. Count 1 gives (true, false), count 3 gives
        // (false, true), and count 0 gives (false, false). The goods-list request is the only one
        // of the three that goes through the cache-first path.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/goods/recommend/info", false, (count == 1), count > 1, 24, new HttpListener<String>() {
            @Override
            public void onSucceed(final String url, String response) {
                DLog.d("onSucceed");
                // Gson returns null for empty input. The status is set only on a non-null bean,
                // and the null is still posted.
                GoodsListBean bean = MyGson.getInstance().getGson().fromJson(response, GoodsListBean.class);
                if (bean != null) {
                    bean.setStatus(0);
                }
                // postValue delivers on the main thread. If several posts land before it runs,
                // observers only receive the last one.
                getGoodsList().postValue(bean);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                DLog.d("onFailed");
            }

            @Override
            public void onError(final String url, String exception) {
                DLog.d("onError");
            }
        });
    }

    /**
     * Requests the messages for one goodsId and posts the parsed result.
     */
    public void getMsgList(final String goodsId) {
        String url = RequestPath.BASE_URL + "/goods/video/message";
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("goodsId", goodsId);

        AppApi.getInstance().addRequest(getApplication(), request, "/goods/video/message", new HttpListener<String>() {
            @Override
            public void onSucceed(final String url, String response) {
                DkCouponMsgBean bean = MyGson.getInstance().getGson().fromJson(response, DkCouponMsgBean.class);
                if (bean != null) {
                    bean.setStatus(0);
                    // Stores the requested goodsId on the bean, so observers can tell which item a
                    // late response belongs to.
                    bean.setBaseFlag(goodsId);
                }
                getMsgBeanLiveData().postValue(bean);
            }

            // Nothing is posted on failure, so observers keep the previous value.
            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onError(final String url, String exception) {

            }
        }, false);
    }

    /**
     * Sends the view request for one goodsId. Unlike the other two, it posts the parsed bean
     * without touching its status, and a null bean is posted as it is.
     */
    public void seeVideo(final String goodsId) {
        String url = RequestPath.BASE_URL + "/goods/video/see";
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("goodsId", goodsId);

        AppApi.getInstance().addRequest(getApplication(), request, "/goods/video/see", new HttpListener<String>() {
            @Override
            public void onSucceed(final String url, String response) {
                DkVideoSeeBean bean = MyGson.getInstance().getGson().fromJson(response, DkVideoSeeBean.class);
                getVideoSeeBeanLiveData().postValue(bean);
            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onError(final String url, String exception) {

            }
        }, false);
    }

}
