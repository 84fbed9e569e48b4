/*
 * Fetches one page of coupon data and publishes it through a single LiveData that CouponActivity
 * observes. Each call builds a GET request, sends it through AppApi's cache-first path, and then
 * posts either the parsed CouponBean or null. Null is posted from both error callbacks, and the
 * observer treats it as a failed or empty page.
 */
package com.renvelia.collage.business.coupon;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.coupon.bean.CouponBean;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class CouponViewModel extends BaseViewModelImpl {

    /**
     * postValue lets the HTTP callbacks publish from any thread. Values posted in quick succession
     * may be merged, so that only the last one is delivered.
     */
    private MutableLiveData<CouponBean> couponBeanMutableLiveData = new MutableLiveData<>();

    public CouponViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<CouponBean> getCouponBeanMutableLiveData() {
        return couponBeanMutableLiveData;
    }

    /**
     * 获取优惠券数据
     *
     * @param page 页码
     */
    public void getCouponData(boolean isCurrent, final int page, boolean haveCache) {

        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL.concat("/goods/coupon/info"), RequestMethod.GET);
        // The page number is sent under the "count" parameter.
        request.add("count", page);
        // isCurrent, the flags page == 1 and page > 1, and the fixed 24 go to AppApi as given,
        // with the path string passed separately from the full URL.
        AppApi.getInstance().addRequestUseCacheFirst(this.getApplication(), request, "/goods/coupon/info", isCurrent, page == 1, page > 1,24, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                // The response is parsed with the app's shared Gson instance, and the target type
                // comes from a TypeToken.
                CouponBean dataBean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<CouponBean>() {
                }.getType());
                getCouponBeanMutableLiveData().postValue(dataBean);
            }

            @Override
            public void onError(String type, String error) {
                getCouponBeanMutableLiveData().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getCouponBeanMutableLiveData().postValue(null);
            }
        });
    }
}
