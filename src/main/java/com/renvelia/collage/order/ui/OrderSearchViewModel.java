/*
 * Fetches the order search rules and search results from the server and publishes each through a
 * LiveData field for the page to observe. Every request goes through AppApi with its path as the
 * request key. Each callback posts either the bean parsed by Gson or null, and onError also shows
 * the message as a toast. postValue works from any thread, but if several posts happen before the
 * main thread runs, observers see only the last one.
 */
package com.renvelia.collage.order.ui;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.order.bean.OSearchBean;
import com.renvelia.collage.order.bean.OrderBean;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * Order search over all of the user's orders: the search rules shown before searching, and the
 * orders found for an order number. Failures post null (the page then shows its error/empty view).
 */
public class OrderSearchViewModel extends BaseViewModelImpl {

    /**
     * Appended to RequestPath.BASE_URL, and also passed to addRequest as the request key.
     */
    private static final String PATH_RULE = "/order/search/rule";
    private static final String PATH_SEARCH = "/order/search";

    /**
     * A null value here means the rules request failed or hit an error.
     */
    private final MutableLiveData<OSearchBean> oSearchBean = new MutableLiveData<>();
    private final MutableLiveData<OrderBean> orderSearchBean = new MutableLiveData<>();

    public OrderSearchViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<OSearchBean> getoSearchBean() {
        return oSearchBean;
    }

    public MutableLiveData<OrderBean> getOrderSearchBean() {
        return orderSearchBean;
    }

    /**
     * 获取订单搜索规则
     */
    public void getOrderSearchRule() {
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL + PATH_RULE, RequestMethod.GET);
        AppApi.getInstance().addRequest(getApplication(), request, PATH_RULE, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String json) {
                // fromJson throws on malformed JSON and returns null for empty input. A null can
                // therefore arrive here as well as from the failure paths.
                oSearchBean.postValue(MyGson.getInstance().getGson().fromJson(json, OSearchBean.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                oSearchBean.postValue(null);
            }

            @Override
            public void onError(String what, String msg) {
                DToast.toast(msg);
                oSearchBean.postValue(null);
            }
        }, true);
    }

    /**
     * 按订单号搜索订单
     */
    public void getSearchOrder(String orderSn) {
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL + PATH_SEARCH, RequestMethod.POST);
        // Sent as the form field orderSn in the POST body. A null or empty number is passed
        // through without a check.
        request.add("orderSn", orderSn);
        AppApi.getInstance().addRequest(getApplication(), request, PATH_SEARCH, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String json) {
                orderSearchBean.postValue(MyGson.getInstance().getGson().fromJson(json, OrderBean.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                orderSearchBean.postValue(null);
            }

            @Override
            public void onError(String what, String msg) {
                // Shows the message as a toast before posting null, so the observer gets the same
                // null as it does from onFailed.
                DToast.toast(msg);
                orderSearchBean.postValue(null);
            }
        }, true);
    }
}
