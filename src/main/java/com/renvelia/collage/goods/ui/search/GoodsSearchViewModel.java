/*
 * Backs the goods search screen with four separate network queries: hot keywords, search results,
 * check records and rank goods. Each public method builds a GET request on RequestPath.BASE_URL,
 * adds its query parameters and hands it to AppApi. The listener then parses the JSON with the
 * shared Gson instance and posts the result to that method's own LiveData. Most failure paths post
 * null so observers see an absent result, but the keyword error path only shows a toast. The
 * methods share nothing beyond their own LiveData fields, so they can be called in any order.
 */
package com.renvelia.collage.goods.ui.search;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.bean.goods.GoodsRankBean;
import com.renvelia.collage.base.bean.goods.HotTypeBean;
import com.renvelia.collage.base.bean.goods.pinduoduo.auth.CheckRecord;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

public class GoodsSearchViewModel extends BaseViewModelImpl {

    /**
     * Only its matching request method below writes to each of these four streams, so calling one
     * method does not disturb observers of another.
     */
    private MutableLiveData<List<HotTypeBean.KeyWord>> hotTypeBeanMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<GoodsListBean>             goodsListBeanLiveData      = new MutableLiveData<>();
    private MutableLiveData<CheckRecord>               checkRecordLiveData        = new MutableLiveData<>();
    private MutableLiveData<List<GoodsBean>>           goodsRankBeanMutableLiveData = new MutableLiveData<>();

    public GoodsSearchViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<HotTypeBean.KeyWord>> getHotTypeBeanMutableLiveData() {
        return hotTypeBeanMutableLiveData;
    }

    public MutableLiveData<GoodsListBean> getGoodsListBeanLiveData() {
        return goodsListBeanLiveData;
    }

    public MutableLiveData<CheckRecord> getCheckRecordLiveData() {
        return checkRecordLiveData;
    }

    public MutableLiveData<List<GoodsBean>> getGoodsRankBeanMutableLiveData() {
        return goodsRankBeanMutableLiveData;
    }

    //获取热搜词
    public void getKeyWords(int platformId) {
        // The relative path is repeated as an argument to AppApi, so both strings must change
        // together if the endpoint changes.
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL.concat("/goods/search/keywords"),
                RequestMethod.GET);
        request.add("platformId", platformId);
        // Uses the cache-first overload with its three flags fixed at false, true, true and no
        // numeric argument, which differs from the home list call.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/goods/search/keywords",
                false, true, true, new HttpListener<String>() {
                    @Override
                    public void onSucceed(String what, String response) {
                        // A null bean and a null data list both post null, so an empty body looks
                        // the same to observers as a failure.
                        HotTypeBean hotTypeBean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<HotTypeBean>() {
                        }.getType());
                        if (hotTypeBean == null || hotTypeBean.getData() == null) {
                            getHotTypeBeanMutableLiveData().postValue(null);
                        } else {
                            getHotTypeBeanMutableLiveData().postValue(hotTypeBean.getData());
                        }
                    }

                    @Override
                    public void onError(String what, String message) {
                        // This path only shows a toast and posts no value, so observers keep
                        // whatever keyword list they last received.
                        DToast.toast(message);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        getHotTypeBeanMutableLiveData().postValue(null);
                    }
                });
    }

    //搜索商品列表
    public void getGoodsList(int platformId, String keywords, int sort, int shortType, int couponStatus, int count, boolean useCache) {
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL.concat("/goods/search/search"),
                RequestMethod.GET);
        request.add("platformId", platformId);
        request.add("keywords", keywords);
        // The sort argument goes out under the key shortName, while shortType is sent as its own
        // parameter.
        request.add("shortName", sort);
        request.add("shortType", shortType);
        request.add("couponStatus", couponStatus);
        request.add("count", count);
        // Unlike getKeyWords, this uses addRequest and passes the caller's useCache flag as the
        // last argument.
        AppApi.getInstance().addRequest(getApplication(), request, "/goods/search/search",
                new HttpListener<String>() {
                    @Override
                    public void onSucceed(String what, String response) {
                        GoodsListBean goodsListBean = MyGson.getInstance().getGson().fromJson(response, GoodsListBean.class);
                        // The checks run level by level, so any non-null value posted has a
                        // non-null data list; an empty list still reaches observers inside a bean.
                        if (goodsListBean == null || goodsListBean.getData() == null || goodsListBean.getData().getList() == null) {
                            getGoodsListBeanLiveData().postValue(null);
                        } else {
                            getGoodsListBeanLiveData().postValue(goodsListBean);
                        }
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        getGoodsListBeanLiveData().postValue(null);
                    }

                    @Override
                    public void onError(String what, String message) {
                        // The error path both shows a toast and posts null, whereas the failure
                        // path posts null without a toast.
                        DToast.toast(message);
                        getGoodsListBeanLiveData().postValue(null);
                    }
                }, useCache);
    }

    //查询检测记录
    public void checkRecord() {
        // Sends no query parameters and passes false for the final flag no matter who calls it.
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL
                + "/goods/check/records", RequestMethod.GET);
        AppApi.getInstance().addRequest(getApplication(), request, "/goods/check/records",
                new HttpListener<String>() {

                    @Override
                    public void onSucceed(String what, String response) {
                        // The parsed value is posted without a null check, so an empty body
                        // reaches observers as null, the same as the error and failure paths.
                        CheckRecord result = MyGson.getInstance().getGson().fromJson(response, CheckRecord.class);
                        getCheckRecordLiveData().postValue(result);
                    }

                    @Override
                    public void onError(String what, String message) {
                        getCheckRecordLiveData().postValue(null);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        getCheckRecordLiveData().postValue(null);
                    }
                }, false);
    }

    //查询排行榜商品列表，最多取前6个
    public void getRankGoods(int type, int rankId, int count, boolean useCache) {
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL.concat("/goods/rank/list"),
                RequestMethod.GET);
        request.add("type", type);
        request.add("rankId", rankId);
        request.add("count", count);
        AppApi.getInstance().addRequest(getApplication(), request, "/goods/rank/list",
                new HttpListener<String>() {
                    @Override
                    public void onSucceed(String what, String response) {
                        GoodsRankBean goodsRankBean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<GoodsRankBean>() {}.getType());
                        if (goodsRankBean == null || goodsRankBean.getData() == null) {
                            getGoodsRankBeanMutableLiveData().postValue(null);
                        } else {
                            // subList returns a view backed by the parsed list, and Math.min keeps
                            // the end index in range: 10 items give indices 0 to 5, 4 items give
                            // all 4, and an empty list posts an empty view rather than null.
                            getGoodsRankBeanMutableLiveData().postValue(goodsRankBean.getData().subList(0, Math.min(6, goodsRankBean.getData().size())));
                        }
                    }

                    @Override
                    public void onError(String what, String message) {
                        // Error and failure both post null, the same as a missing data list, so
                        // observers cannot tell these cases apart.
                        getGoodsRankBeanMutableLiveData().postValue(null);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        getGoodsRankBeanMutableLiveData().postValue(null);
                    }
                }, useCache);
    }

}
