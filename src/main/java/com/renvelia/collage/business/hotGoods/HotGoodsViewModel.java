/*
 * Loads the rank info for the hot-goods page and publishes it through a single LiveData that the
 * fragment observes. Every path posts a value: the parsed bean on success, or null when offline,
 * on error or on failure. The observer can therefore treat null as the signal to show its empty
 * view. postValue is used, so results can be delivered from a background callback thread.
 */
package com.renvelia.collage.business.hotGoods;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.goods.GoodsRankInfoBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class HotGoodsViewModel extends BaseViewModelImpl {
    /**
     * Holds only the latest result. Each post replaces the previous value.
     */
    private MutableLiveData<GoodsRankInfoBean> goodsRankInfoBeanMutable=new MutableLiveData<>();
    public HotGoodsViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<GoodsRankInfoBean> getGoodsRankInfoBeanMutable() {
        return goodsRankInfoBeanMutable;
    }


    public void getRankInfo(){
        // The offline check runs before any request is built, so no network call is attempted
        // without a connection.
        if (!NetUtil.isNetWorkConnected(getApplication())) {
            getGoodsRankInfoBeanMutable().postValue(null);
            return;
        }
        Request<String> stringRequest = NoHttp.createStringRequest(RequestPath.BASE_URL.concat("/goods/rank/info"), RequestMethod.GET);
        // Goes through AppApi's cache-first request, with the endpoint path as its key. The three
        // boolean flags keep the meanings AppApi assigns them.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), stringRequest, "/goods/rank/info", false, false, true, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                // Gson returns null for an empty body, so that case also ends in the fragment's
                // empty view.
                GoodsRankInfoBean infoBean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<GoodsRankInfoBean>() {
                }.getType());
                getGoodsRankInfoBeanMutable().postValue(infoBean);
            }

            @Override
            public void onError(String what, String exception) {
                getGoodsRankInfoBeanMutable().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getGoodsRankInfoBeanMutable().postValue(null);
            }
        });
    }
}
