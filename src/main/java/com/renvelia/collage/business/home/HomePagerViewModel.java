/*
 * Fetches home-page data over HTTP and publishes each outcome to a LiveData that the UI observes.
 * Each public method builds a GET request on BASE_URL and sends it through AppApi's cache-first
 * path, with a cache key made from the path and the request's parameters. Its listener turns every
 * outcome into a bean and posts it to the matching LiveData: status 0 for a parsed success, -3 for
 * a failed response and -2 for an error, with the error text attached. Observers tell outcomes
 * apart by that status. There are two independent request and LiveData pairs, one for column
 * detail and one for a paged goods list.
 */
package com.renvelia.collage.business.home;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.home.bean.HomeTypeDetailBean;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class HomePagerViewModel extends BaseViewModelImpl {
    /**
     * Receives one value per getTypeAndSecondDetail call and holds nothing until the first
     * response arrives.
     */
    private MutableLiveData<HomeTypeDetailBean> typeDetailBeanLiveData = new MutableLiveData<>();


    public MutableLiveData<HomeTypeDetailBean> getTypeDetailBeanLiveData() {
        return typeDetailBeanLiveData;
    }

    public HomePagerViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     *
     * @param typeId                : 栏目id
     * @param useCache              : 是否采用缓存
     */
    public void getTypeAndSecondDetail(final int typeId, boolean useCache) {
        // Used as the URL path after BASE_URL and, together with typeId, as the key argument to
        // addRequestUseCacheFirst.
        final String key = "/goods/type/detail";

        Request request = NoHttp.createStringRequest(RequestPath.BASE_URL.concat(key), RequestMethod.GET);
        request.add("typeId", typeId);

        // The cache key appends typeId to the path, so each column is cached separately; typeId 7,
        // for example, gives "/goods/type/detail_7". The caller's useCache is forwarded alongside
        // the fixed false, true and 24 arguments.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, key + "_" + typeId,
                false, true, useCache, 24, new HttpListener<String>() {
                    @Override
                    public void onSucceed(String what, String response) {
                        // postValue, unlike setValue, may be called from any thread and delivers
                        // the value to observers on the main thread.
                        HomeTypeDetailBean detailBean = MyGson.getInstance().getGson().fromJson(response, HomeTypeDetailBean.class);

                        // When the response parses to null, as Gson does for an empty body, null
                        // itself is posted with no status, so observers must handle a null value.
                        if (detailBean != null) {
                            detailBean.setStatus(0);
                        }
                        typeDetailBeanLiveData.postValue(detailBean);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        // A fresh bean carries the failure, so this path always posts a non-null
                        // value; setErrorMsg receives the whole NoHttp response rather than a
                        // string.
                        HomeTypeDetailBean detailBean = new HomeTypeDetailBean();
                        detailBean.setStatus(-3);
                        detailBean.setErrorMsg(response);
                        typeDetailBeanLiveData.postValue(detailBean);
                    }

                    @Override
                    public void onError(String what, String data) {
                        HomeTypeDetailBean detailBean = new HomeTypeDetailBean();
                        detailBean.setStatus(-2);
                        detailBean.setErrorMsg(data);
                        typeDetailBeanLiveData.postValue(detailBean);
                    }
                });
    }

    /**
     * Every getGoodsList call posts here, whether for page 1 or a later page. An observer cannot
     * tell pages apart from the value alone and has to track the page it asked for.
     */
    private MutableLiveData<GoodsListBean> goodsListBeanLiveData = new MutableLiveData<>();

    public MutableLiveData<GoodsListBean> getGoodsListBeanLiveData() {
        return goodsListBeanLiveData;
    }

    /**
     *
     * @param id            业务类型
     * @param shortName     排序方式1
     * @param shortType     排序方式2
     * @param count         页码
     * @param isRefrshing   是否刷新
     */
    public void getGoodsList(int id, int shortName, int shortType,
                             int count, boolean isRefrshing, boolean isLoading) {
        String key           = "/goods/type/goods";
        final String baseUrl = RequestPath.BASE_URL.concat(key);

        Request request = NoHttp.createStringRequest(baseUrl, RequestMethod.GET);
        request.add("id", id);                  //业务类型
        request.add("fromType", "0");           //来源
        request.add("shortName", shortName);    //排序方式1
        request.add("shortType", shortType);    //排序方式2
        request.add("count", count);

        // The cache key covers id and both sort options but not count, so every page of one
        // listing shares a single key. count sets the two flags after isRefrshing: count 1 passes
        // true, false, and count 3 passes false, true.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request,
                key + "_" + id + "_" + shortName + "_" + shortType,
                isRefrshing, count == 1, count > 1,
                24, new HttpListener<String>() {
                    @Override
                    public void onSucceed(String what, String response) {
                        GoodsListBean bean = MyGson.getInstance().getGson().fromJson(response, GoodsListBean.class);

                        if (bean != null) {
                            bean.setStatus(0);
                        }

                        goodsListBeanLiveData.postValue(bean);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        GoodsListBean bean = new GoodsListBean();
                        bean.setStatus(-3);
                        bean.setErrorMsg(response);
                        goodsListBeanLiveData.postValue(bean);
                    }

                    @Override
                    public void onError(String what, String data) {
                        GoodsListBean bean = new GoodsListBean();
                        bean.setStatus(-2);
                        bean.setErrorMsg(data);
                        goodsListBeanLiveData.postValue(bean);
                    }
                });
    }
}
