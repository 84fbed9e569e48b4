/*
 * Fetches withdrawal data from the server and publishes it through one LiveData. Each call builds
 * a POST form request with NoHttp, queues it through AppApi, parses a success body into
 * WithDrawDetailBean with the shared Gson and posts the result. Both request methods post into the
 * same LiveData, so an observer cannot tell from the value alone which request produced it. Status
 * 0 marks a parsed success and -3 a failed request. The error callback only shows a toast and
 * posts nothing, so observers receive no value in that case.
 */
package com.renvelia.collage.withdrawal.ui;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.collage.withdrawal.bean.WithDrawDetailBean;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class WithdrawDetailViewModel extends BaseViewModelImpl {

    private MutableLiveData<WithDrawDetailBean> withDrawDetailBeanMutableLiveData;

    public WithdrawDetailViewModel(@NonNull Application application) {
        super(application);
        // Created once here so that observers attached before any request still receive later
        // posts.
        withDrawDetailBeanMutableLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<WithDrawDetailBean> getWithDrawDetailBeanMutableLiveData() {
        return withDrawDetailBeanMutableLiveData;
    }

    public void getWithDrawList(int accountId, int count, boolean isShowLoading) {
        String url = RequestPath.BASE_URL + "/income/account/cashout/details";
        Request<String> submitTargetReq = NoHttp.createStringRequest(url, RequestMethod.POST);
        submitTargetReq.add("accountId", accountId);
        submitTargetReq.add("count", count);
        AppApi.getInstance().addRequest(getApplication(), submitTargetReq, "/income/account/cashout/details", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                // An empty body makes Gson return null, which is posted as it is with no status
                // set, while malformed JSON makes fromJson throw instead.
                WithDrawDetailBean result = MyGson.getInstance().getGson().fromJson(response, WithDrawDetailBean.class);
                if (result != null)
                    result.setStatus(0);
                // postValue can be called from a callback thread, but if several values are posted
                // before the main thread runs, observers see only the last one.
                getWithDrawDetailBeanMutableLiveData().postValue(result);
            }

            @Override
            public void onError(String what, String error) {
                DToast.toast(error);
            }

            @Override
            public void onFailed(int responseCode, Response<String> response) {
                WithDrawDetailBean errorBean = new WithDrawDetailBean();
                errorBean.setStatus(-3);
                // The raw Response is handed to the bean, and status -3 lets observers tell this
                // case apart from a parsed result.
                errorBean.setErrorMsg(response);
                getWithDrawDetailBeanMutableLiveData().postValue(errorBean);
            }
        }, isShowLoading);
    }

    /**
     * 提现记录
     */
    public void getWithDrawRecordList(String month, int pageNo, boolean isShowLoading) {
        String url = RequestPath.BASE_URL + "/income/withdraw/list";
        Request<String> submitTargetReq = NoHttp.createStringRequest(url, RequestMethod.POST);
        submitTargetReq.add("month", month);
        submitTargetReq.add("pageNo", pageNo);
        // Page size is fixed at 20, so pageNo counts pages of 20 records; for example, pageNo 3
        // covers the 41st to 60th records when pages start at 1.
        submitTargetReq.add("pageSize", 20);
        AppApi.getInstance().addRequest(getApplication(), submitTargetReq, "/income/withdraw/list", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                WithDrawDetailBean result = MyGson.getInstance().getGson().fromJson(response, WithDrawDetailBean.class);
                if (result != null)
                    result.setStatus(0);
                getWithDrawDetailBeanMutableLiveData().postValue(result);
            }

            @Override
            public void onError(String what, String error) {
                DToast.toast(error);
            }

            @Override
            public void onFailed(int responseCode, Response<String> response) {
                WithDrawDetailBean errorBean = new WithDrawDetailBean();
                errorBean.setStatus(-3);
                errorBean.setErrorMsg(response);
                getWithDrawDetailBeanMutableLiveData().postValue(errorBean);
            }
        }, isShowLoading);
    }
}
