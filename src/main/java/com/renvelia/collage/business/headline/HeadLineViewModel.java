/*
 * Loads pages of headlines from /system/headline/list and passes each outcome to observers through
 * one LiveData of HeadListBean. getHeadLines checks connectivity first, then queues a GET through
 * AppApi whose listener turns the reply into a bean and posts it. Problems come back as beans
 * carrying a status code rather than as exceptions: -1 when offline, and -2 when the request
 * errors or fails or the parsed reply or its data is null. Callers read results by observing
 * getHeadLineBeanMutableLiveData, which is created in the constructor and shared by every call.
 */
package com.renvelia.collage.business.headline;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.home.bean.HeadListBean;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class HeadLineViewModel extends BaseViewModelImpl {

    private MutableLiveData<HeadListBean> headLineBeanMutableLiveData;

    public HeadLineViewModel(@NonNull Application application) {
        super(application);
        // Created once in the constructor, so observers attached before the first getHeadLines
        // call receive every later result.
        headLineBeanMutableLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<HeadListBean> getHeadLineBeanMutableLiveData() {
        return headLineBeanMutableLiveData;
    }

    /**
     * count is sent as the count query parameter. isRefresh is not read here and is handed
     * unchanged to AppApi.addRequest as its last argument.
     */
    public void getHeadLines(int count,boolean isRefresh) {
        // When offline, a bean with status -1 is posted without any network request, so the
        // observer can show a no-connection state instead of waiting for a reply.
        if (!NetUtil.isNetWorkConnected(getApplication())) {
            HeadListBean headListBean = new HeadListBean();
            headListBean.setStatus(-1);
            // postValue is used because it can be called from any thread. If several values are
            // posted before the main thread runs, observers receive only the last one.
            getHeadLineBeanMutableLiveData().postValue(headListBean);
            return;
        }
        String url = RequestPath.BASE_URL.concat("/system/headline/list");
        final Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("count", count);
        AppApi.getInstance().addRequest(getApplication(), request, "/system/headline/list", new HttpListener<String>() {
            @Override
            public void onSucceed(String requestUrl, String response) {
                HeadListBean headListBean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<HeadListBean>() {
                }.getType());
                // A reply that parses to null, or that has no data, is reported like a failed
                // request (status -2), so observers only need to check data on beans without a
                // negative status.
                if (headListBean == null || headListBean.getData() == null) {
                    headListBean = new HeadListBean();
                    headListBean.setStatus(-2);
                    getHeadLineBeanMutableLiveData().postValue(headListBean);
                    return;
                }
                // A usable reply is posted with whatever status the server sent; unlike the error
                // paths, no status is set here.
                getHeadLineBeanMutableLiveData().postValue(headListBean);
            }

            @Override
            public void onError(String requestUrl, String message) {
                HeadListBean headListBean = new HeadListBean();
                headListBean.setStatus(-2);
                getHeadLineBeanMutableLiveData().postValue(headListBean);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                HeadListBean headListBean = new HeadListBean();
                headListBean.setStatus(-2);
                getHeadLineBeanMutableLiveData().postValue(headListBean);
            }
        }, isRefresh);
    }
}
