/*
 * Fetches the shop description and pages of its goods over HTTP, and passes each result to the
 * activity through two LiveData fields. A failed shop request posts null, which the activity's
 * observer ignores. Each goods request posts a bean whose status records success (0), no network
 * (-1), error (-2) or failure (-3). A success whose body parses to null is posted as null instead.
 * Results are sent with postValue, so the HTTP callbacks can deliver them from any thread.
 */
package com.renvelia.collage.business.mall;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.bean.mall.OfficeShopBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class OfficalMallViewModel extends BaseViewModelImpl {

    private MutableLiveData<OfficeShopBean> officeShopBean = new MutableLiveData<>();

    private MutableLiveData<GoodsListBean> goodsListBeanMutableLiveData = new MutableLiveData<>();

    public OfficalMallViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<OfficeShopBean> getOfficeShopBean() {
        return officeShopBean;
    }

    public MutableLiveData<GoodsListBean> getGoodsListBeanMutableLiveData() {
        return goodsListBeanMutableLiveData;
    }

    /**
     * Takes no paging input; a new response replaces the previous LiveData value.
     */
    public void getOfficeShop() {

        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL.concat("/system/official/shop"), RequestMethod.GET);
        HttpListener<String> call = new HttpListener<String>() {
            @Override
            public void onSucceed(String key, String response) {
                // The parsed bean goes out as-is; the observer checks that both it and its data
                // are non-null.
                OfficeShopBean info = MyGson.getInstance().getGson().fromJson(response, new TypeToken<OfficeShopBean>() {}.getType());
                getOfficeShopBean().postValue(info);
            }

            @Override
            public void onError(String key, String message) {
                getOfficeShopBean().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getOfficeShopBean().postValue(null);
            }
        };
        // The last flag differs from the goods request, which passes true in that position.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/system/official/shop", false, true, false, call);
    }

    public void getMallGoods(int currentPage) {

        // When there is no network, a status -1 bean is posted at once with no data, so the
        // activity treats it as an empty page.
        if (!NetUtil.isNetWorkConnected(getApplication())) {
            GoodsListBean bean = new GoodsListBean();
            bean.setStatus(-1);
            getGoodsListBeanMutableLiveData().postValue(bean);
            return;
        }

        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL.concat("/goods/mall/goods"), RequestMethod.GET);
        // The page number is sent under the "count" parameter, with mallId fixed at 0.
        request.add("mallId", 0);
        request.add("count", currentPage);
        HttpListener<String> call = new HttpListener<String>() {
            @Override
            public void onSucceed(String key, String response) {
                GoodsListBean info = MyGson.getInstance().getGson().fromJson(response, GoodsListBean.class);
                // Status is set only on a non-null parse; a null result is posted unchanged and
                // the observer discards it.
                if (info != null) {
                    info.setStatus(0);
                }
                getGoodsListBeanMutableLiveData().postValue(info);
            }

            @Override
            public void onError(String key, String message) {
                // Error and failure beans carry the message but no list, so the observer treats
                // them as having no data.
                GoodsListBean bean = new GoodsListBean();
                bean.setStatus(-2);
                bean.setErrorMsg(message);
                getGoodsListBeanMutableLiveData().postValue(bean);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                GoodsListBean bean = new GoodsListBean();
                bean.setStatus(-3);
                bean.setErrorMsg(response);
                getGoodsListBeanMutableLiveData().postValue(bean);
            }
        };
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/goods/mall/goods", false, true, true, call);
    }
}
