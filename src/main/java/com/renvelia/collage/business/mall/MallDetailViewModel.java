/*
 * Fetches a shop's info and its goods pages with NoHttp string requests through AppApi, posting
 * each outcome into its own LiveData that MallDetailActivity observes. postValue lets the
 * listeners post from any thread, and the observers receive the value on the main thread. The shop
 * request passes true as the last addRequest argument and the goods pages pass false.
 */
package com.renvelia.collage.business.mall;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.google.gson.JsonParser;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.bean.mall.MallListBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * Loads one shop (its data is a shop of the shop list) and the pages of its goods. Errors and
 * failures post null, which the activity treats as nothing to show.
 */
public class MallDetailViewModel extends BaseViewModelImpl {

    /**
     * Latest shop, or null after an error or failure.
     */
    private MutableLiveData<MallListBean.MallItem> mallItemMutableData = new MutableLiveData<>();

    /**
     * Latest goods page, or null on failure; each post replaces the page before it, so the
     * activity must append pages itself.
     */
    private MutableLiveData<GoodsListBean> goodsListBeanMutableLiveData = new MutableLiveData<>();

    public MallDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<MallListBean.MallItem> getMallItemMutableData() {
        return mallItemMutableData;
    }

    public MutableLiveData<GoodsListBean> getGoodsListBeanMutableLiveData() {
        return goodsListBeanMutableLiveData;
    }

    public void getMallInfo(String mallId) {
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL.concat("/goods/mall/info"), RequestMethod.GET);
        request.add("mallId", mallId);
        AppApi.getInstance().addRequest(getApplication(), request, "/goods/mall/info", new HttpListener<String>() {
            @Override
            public void onSucceed(String key, String response) {
                // The shop sits in the response's data field, so only that object is parsed as a
                // MallItem; when the field is missing, Gson gets null and returns null, which the
                // activity ignores.
                mallItemMutableData.postValue(MyGson.getInstance().getGson().fromJson(
                        new JsonParser().parse(response).getAsJsonObject().get("data"), MallListBean.MallItem.class));
            }

            @Override
            public void onError(String key, String message) {
                mallItemMutableData.postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mallItemMutableData.postValue(null);
            }
        }, true);
    }

    /**
     * @param page page number, sent as "count" like the other paged lists
     */
    public void getMallGoods(String mallId, int page) {
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL.concat("/goods/mall/goods"), RequestMethod.GET);
        request.add("mallId", mallId);
        request.add("count", page);
        AppApi.getInstance().addRequest(getApplication(), request, "/goods/mall/goods", new HttpListener<String>() {
            @Override
            public void onSucceed(String key, String response) {
                // The whole response is parsed here, unlike in getMallInfo, because GoodsListBean
                // itself wraps the data field.
                goodsListBeanMutableLiveData.postValue(MyGson.getInstance().getGson().fromJson(response, GoodsListBean.class));
            }

            @Override
            public void onError(String key, String message) {
                goodsListBeanMutableLiveData.postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                goodsListBeanMutableLiveData.postValue(null);
            }
        }, false);
    }
}
