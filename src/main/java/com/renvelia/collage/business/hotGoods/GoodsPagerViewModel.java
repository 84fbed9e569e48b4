/*
 * Loads one page of a goods ranking and posts it to a LiveData that GoodsPager observes.
 * getRankGoods sends a GET with type, rankId and the page number as count through
 * AppApi.addRequest, under the constant path as key, and passes the caller's loading flag last. A
 * parsed response is posted as-is, and both error paths post null, so the observer sees either a
 * bean or null.
 */
package com.renvelia.collage.business.hotGoods;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.goods.GoodsRankBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.lang.reflect.Type;

public class GoodsPagerViewModel extends BaseViewModelImpl {
    private MutableLiveData<GoodsRankBean> goodsRankBeanMutableLiveData = new MutableLiveData<>();

    public GoodsPagerViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<GoodsRankBean> getGoodsRankBeanMutableLiveData() {
        return goodsRankBeanMutableLiveData;
    }

    public void getRankGoods(int type, int rankId, int page, boolean loading) {
        String key = "/goods/rank/list";
        Request request = NoHttp.createStringRequest(RequestPath.BASE_URL.concat(key), RequestMethod.GET);
        request.add("type", type);
        request.add("rankId", rankId);
        // The server takes the page number under the name count. GoodsPager sends 1 for the first
        // page and increments it for each load-more.
        request.add("count", page);

        AppApi.getInstance().addRequest(getApplication(), request, key,
                new HttpListener<String>() {
                    @Override
                    public void onSucceed(String what, String response) {
                        Type listType = new TypeToken<GoodsRankBean>() {
                        }.getType();
                        // If Gson parses the body to null, null is posted, and GoodsPager treats
                        // it the same as an empty page.
                        GoodsRankBean goodsListBean = MyGson.getInstance().getGson().fromJson(response, listType);
                        goodsRankBeanMutableLiveData.postValue(goodsListBean);
                    }

                    @Override
                    public void onError(String what, String data) {
                        goodsRankBeanMutableLiveData.postValue(null);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        goodsRankBeanMutableLiveData.postValue(null);
                    }
                }, loading);

    }
}
