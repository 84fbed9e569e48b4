/*
 * Fetches one page of recommended goods with a GET request and publishes every outcome through one
 * LiveData that the activity observes. Success parses the raw body into a GoodsListBean and sets
 * its status to 0. A failed response posts a new bean with status -3 and the response, and an
 * error posts status -2 with its message. Since every path posts a bean, the observer sees each
 * request's end, whatever its result.
 */
package com.renvelia.collage.business.coupon.video;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class DkCouponListViewModel extends BaseViewModelImpl {
    private MutableLiveData<GoodsListBean> dkQuanGoodsListBeanLiveData = new MutableLiveData<>();

    public DkCouponListViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<GoodsListBean> getDkQuanGoodsListBeanLiveData() {
        return dkQuanGoodsListBeanLiveData;
    }


    /**
     * count is the page number, sent with placeId 1. The request call gets count == 1 and count >
     * 1 as its two flags, so the first page and later pages are told apart there.
     */
    public void getDkQuanGoodsList(int count, boolean showDialog, boolean showToast) {
        final String url = RequestPath.BASE_URL + "/goods/recommend/info";
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("placeId", 1);
        request.add("count", count);

        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/goods/recommend/info", showDialog, count == 1, count > 1, 24, new HttpListener<String>() {
            @Override
            public void onSucceed(String data, String originData) {
                // originData, not data, is parsed here. If parsing yields null, that null is
                // posted, and the activity treats it as a page with no list.
                GoodsListBean bean = MyGson.getInstance().getGson().fromJson(originData, GoodsListBean.class);
                if (bean != null)
                    bean.setStatus(0);
                // postValue lets this run off the main thread, and if several values are posted
                // before delivery, observers receive only the latest.
                dkQuanGoodsListBeanLiveData.postValue(bean);
            }

            @Override
            public void onFailed(int code, Response<String> response) {
                GoodsListBean bean = new GoodsListBean();
                bean.setStatus(-3);
                bean.setErrorMsg(response);
                dkQuanGoodsListBeanLiveData.postValue(bean);
            }

            @Override
            public void onError(String url, String msg) {
                GoodsListBean bean = new GoodsListBean();
                bean.setStatus(-2);
                bean.setErrorMsg(msg);
                dkQuanGoodsListBeanLiveData.postValue(bean);
            }
        });
    }

}
