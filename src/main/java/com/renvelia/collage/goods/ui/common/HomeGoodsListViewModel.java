/*
 * Loads one page of home-screen goods for one of several list types and publishes the outcome
 * through a single LiveData. A caller invokes getRecommendGoodsList(type, page, id, ...). The type
 * picks both the endpoint path and the query parameters, and the request goes through AppApi's
 * cache-first call. Each callback then posts to recommendGoodsList, and the status set on the bean
 * separates the success, failure and error paths.
 */
package com.renvelia.collage.goods.ui.common;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.constant.HomeGoodsType;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class HomeGoodsListViewModel extends BaseViewModelImpl {

    /**
     * One stream serves every list type, so a later request for another type or page replaces what
     * observers last received.
     */
    private MutableLiveData<GoodsListBean> recommendGoodsList = new MutableLiveData<>();

    public HomeGoodsListViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<GoodsListBean> getRecommendGoodsList() {
        return recommendGoodsList;
    }

    public void getRecommendGoodsList(int type, int page, String id, boolean useCache, boolean showDialog) {
        // Page 1 marks a refresh and any higher page a load-more: page 1 gives true/false, page 3
        // gives false/true, and page 0 or below leaves both false.
        boolean isRefresh  = page == 1;
        boolean isLoadMore = page > 1;
        // The path is resolved first because it is used twice: it is appended to BASE_URL for the
        // URL and passed on to AppApi.
        String  path       = getRequestPath(type);
        Request<String> request = NoHttp.createStringRequest(
                RequestPath.BASE_URL.concat(path), RequestMethod.GET);
        addRequestParam(type, page, id, request);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, path, useCache, isRefresh, isLoadMore,
                24, new HttpListener<String>() {
                    @Override
                    public void onSucceed(String what, String response) {
                        // Gson returns null for an empty body, and then null is posted with no
                        // status set; otherwise status 0 marks the success path.
                        GoodsListBean goodsListBean = MyGson.getInstance().getGson().fromJson(response, GoodsListBean.class);
                        if (goodsListBean != null) {
                            goodsListBean.setStatus(0);
                        }
                        getRecommendGoodsList().postValue(goodsListBean);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        // On failure a new bean is built with status -3 and given the whole
                        // Response, so observers still get a non-null value that differs from
                        // success.
                        GoodsListBean goodsListBean = new GoodsListBean();
                        goodsListBean.setStatus(-3);
                        goodsListBean.setErrorMsg(response);
                        getRecommendGoodsList().postValue(goodsListBean);
                    }

                    @Override
                    public void onError(String what, String message) {
                        // The error path uses status -2 and the message text, which keeps it
                        // distinct from the -3 failure above.
                        GoodsListBean goodsListBean = new GoodsListBean();
                        goodsListBean.setStatus(-2);
                        goodsListBean.setErrorMsg(message);
                        getRecommendGoodsList().postValue(goodsListBean);
                    }
                });
    }

    /**
     * A type that matches no branch sends no parameters. The first two types send page as count
     * along with id under different keys, while the last two ignore id and send pageNo with a
     * fixed pageSize of 20; for example, the icon type with page 2 and id "a" sends param=a and
     * count=2.
     */
    private void addRequestParam(int type, int page, String id, Request<String> request) {
        if (type == HomeGoodsType.INSTANCE.getRecommendType()) {
            request.add("placeId", id);
            request.add("count", page);
        } else if (type == HomeGoodsType.INSTANCE.getIconType()) {
            request.add("param", id);
            request.add("count", page);
        } else if (type == HomeGoodsType.INSTANCE.getTweets()) {
            request.add("pageNo", page);
            request.add("pageSize", 20);
        } else if (type == HomeGoodsType.INSTANCE.getBaokuan()) {
            request.add("pageNo", page);
            request.add("pageSize", 20);
        }
    }

    /**
     * The path starts as the recommend endpoint, so the recommend type and any unmatched type both
     * request /goods/recommend/info.
     */
    private String getRequestPath(int type) {
        String path = "/goods/recommend/info";
        if (type == HomeGoodsType.INSTANCE.getIconType()) {
            path = "/goods/icon/list";
        } else if (type == HomeGoodsType.INSTANCE.getBaokuan()) {
            path = "/goods/baokuan/goodsList";
        } else if (type == HomeGoodsType.INSTANCE.getTweets()) {
            path = "/goods/tweets/list";
        }
        return path;
    }


}
