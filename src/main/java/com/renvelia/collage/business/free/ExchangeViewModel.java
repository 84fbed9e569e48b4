/*
 * View model behind ExchangeActivity, making two NoHttp requests through AppApi. getExchangeList
 * GETs the list and posts its data, or null on any failure, to msgDataMutableData. doExchange
 * POSTs an item id and posts to exchangeResult an ExMsgBean it builds itself: code 0 on success,
 * the server's code on an error, null when the request failed. Values are sent with postValue, so
 * the callbacks may run off the main thread.
 */
package com.renvelia.collage.business.free;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.message.bean.ExMsgBean;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * Loads the exchangeable items (the rows of the exchange messages, data.rows of them a page) and
 * sends an exchange; its answer is posted with the server's code and message.
 */
public class ExchangeViewModel extends BaseViewModelImpl {

    /**
     * Receives the parsed data, or null for an error, a failed request or a body that parses to
     * nothing.
     */
    private MutableLiveData<ExMsgBean.MsgData> msgDataMutableData = new MutableLiveData<>();

    /**
     * Holds a synthetic ExMsgBean whose code the activity switches on: 0, a server error code, -1
     * for an unparsable code, or null for a failed request.
     */
    private MutableLiveData<ExMsgBean> exchangeResult = new MutableLiveData<>();

    public ExchangeViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ExMsgBean.MsgData> getMsgDataMutableData() {
        return msgDataMutableData;
    }

    public MutableLiveData<ExMsgBean> getExchangeResult() {
        return exchangeResult;
    }

    public void getExchangeList() {
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/goods/act/freeSub/exchangeList", RequestMethod.GET);
        AppApi.getInstance().addRequest(getApplication(), request, "/goods/act/freeSub/exchangeList", new HttpListener<String>() {
            @Override
            public void onSucceed(String key, String result) {
                // Gson returns null for an empty body; the null check then posts null rather than
                // throwing.
                ExMsgBean bean = MyGson.getInstance().getGson().fromJson(result, ExMsgBean.class);
                msgDataMutableData.postValue(bean == null ? null : bean.getData());
            }

            @Override
            public void onError(String key, String msg) {
                msgDataMutableData.postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                msgDataMutableData.postValue(null);
            }
        }, true);
    }

    public void doExchange(String id) {
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/goods/act/freeSub/exchange", RequestMethod.POST);
        // The exchanged item is sent as the form parameter id.
        request.add("id", id);
        AppApi.getInstance().addRequest(getApplication(), request, "/goods/act/freeSub/exchange", new HttpListener<String>() {
            @Override
            public void onSucceed(String msg, String json) {
                // The callback's first string is shown as the toast text; code 0 makes the
                // activity reload the list.
                exchangeResult.postValue(new ExMsgBean().setCode(0).setMsg(msg));
            }

            @Override
            public void onError(String code, String msg) {
                // -1 stays when the code is not numeric. Example: "8300" parses to 8300, which
                // gets the activity's fixed failure text, while "abc" prints a stack trace and
                // posts -1 with the server's message.
                int errorCode = -1;
                try {
                    errorCode = Integer.parseInt(code);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                exchangeResult.postValue(new ExMsgBean().setCode(errorCode).setMsg(msg));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // Null makes the activity show its data-error toast.
                exchangeResult.postValue(null);
            }
        }, true);
    }
}
