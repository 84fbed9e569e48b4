/*
 * Requests one page of exchange messages and publishes the outcome as a MsgData on a LiveData that
 * the message screen observes. Each path posts exactly one value: no network gives status -1, a
 * parsed response with data gives the server data, and a parse failure, missing data, error or
 * failure gives status -2. Posting uses postValue, so callbacks on any thread reach the observer
 * on the main thread.
 */
package com.renvelia.collage.business.message;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.message.bean.ExMsgBean;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.lang.reflect.Type;

public class ExchangeMsgViewModel extends BaseViewModelImpl {
    /**
     * One LiveData serves every page, so observers must tell pages apart by their own page
     * counter; the posted data carries no page number.
     */
    private MutableLiveData<ExMsgBean.MsgData> msgDataMutableData = new MutableLiveData<>();

    public ExchangeMsgViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ExMsgBean.MsgData> getMsgDataMutableData() {
        return msgDataMutableData;
    }

    public void getMsgExChange(final int currentPage) {
        // Without a network the request is skipped and a status -1 result is made up locally.
        if (!NetUtil.isNetWorkConnected(getApplication())) {
            ExMsgBean.MsgData dataObject = new ExMsgBean.MsgData();
            dataObject.setStatus(-1);
            getMsgDataMutableData().postValue(dataObject);
            return;
        }
        // The key is used both as the URL path suffix and as the cache key passed to AppApi.
        final String key = "/system/message/exchange";
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL + key, RequestMethod.GET);
        // The page number is sent as the count parameter.
        request.add("count", currentPage);
        boolean useCacheFirst = false;
        boolean doNetRequest = false;
        // Page 1 passes useCacheFirst true and doNetRequest false, later pages pass the reverse,
        // and a page of 0 or less passes false for both.
        if (currentPage > 1) {
            doNetRequest = true;
        }
        if (currentPage == 1) {
            useCacheFirst = true;
        }
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, key, false, useCacheFirst, doNetRequest, new HttpListener<String>() {
            @Override
            public void onSucceed(String key, String result) {
                Type type = new TypeToken<ExMsgBean>() {
                }.getType();
                ExMsgBean bean;
                try {
                    bean = MyGson.getInstance().getGson().fromJson(result, type);
                } catch (JsonParseException e) {
                    bean = null;
                }
                if (bean != null && bean.getData() != null) {
                    getMsgDataMutableData().postValue(bean.getData());
                } else {
                    ExMsgBean.MsgData dataObject = new ExMsgBean.MsgData();
                    dataObject.setStatus(-2);
                    getMsgDataMutableData().postValue(dataObject);
                }
            }

            @Override
            public void onError(String key, String msg) {
                // Errors, like failures below, become status -2, so the screen always gets a
                // result and stops its refresh or load-more state.
                ExMsgBean.MsgData dataObject = new ExMsgBean.MsgData();
                dataObject.setStatus(-2);
                getMsgDataMutableData().postValue(dataObject);
            }

            @Override
            public void onFailed(int what, Response<String> re) {
                ExMsgBean.MsgData dataObject = new ExMsgBean.MsgData();
                dataObject.setStatus(-2);
                getMsgDataMutableData().postValue(dataObject);
            }
        });
    }
}
