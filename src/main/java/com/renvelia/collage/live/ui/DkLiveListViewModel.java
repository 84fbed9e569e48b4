/*
 * Fetches one page of live goods from /goods/live/goods and publishes the parsed result, or a
 * status-only error bean, through a single LiveData. Activities call getDkLiveList and observe
 * getDkLiveListBeanLiveData, getting one value per request.
 */
package com.renvelia.collage.live.ui;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.live.DkLiveListBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class DkLiveListViewModel extends BaseViewModelImpl {

    private MutableLiveData<DkLiveListBean> dkLiveListBeanLiveData = new MutableLiveData<>();

    public DkLiveListViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<DkLiveListBean> getDkLiveListBeanLiveData() {
        return dkLiveListBeanLiveData;
    }

    public void getDkLiveList(int count, boolean isRefresh, boolean isCache) {
        final String API_NAME = "/goods/live/goods";
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL.concat(API_NAME), RequestMethod.GET);
        // The count parameter carries the page number, not a page size.
        request.add("count", count);//请求页数
        // The two flags are derived from the page: page 1 gives true, false and page 3 gives
        // false, true. The caller's isCache flag is passed along as is.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, API_NAME, isCache,
                (count == 1), (count > 1), 24, new HttpListener<String>() {
                    @Override
                    public void onSucceed(String what, String response) {
                        // Gson returns null for empty input, and a null bean is still posted,
                        // which the observer treats as an empty page.
                        DkLiveListBean dkLiveListBean = MyGson.getInstance().getGson().fromJson(response, DkLiveListBean.class);
                        if (dkLiveListBean != null) {
                            // Status 0 marks a parsed success, while the failure paths below use
                            // -3 (failed) and -2 (error), so observers can tell the three outcomes
                            // apart.
                            dkLiveListBean.setStatus(0);
                        }
                        // postValue is used because it may be called from a background thread, and
                        // the value is delivered on the main thread.
                        getDkLiveListBeanLiveData().postValue(dkLiveListBean);
                    }

                    @Override
                    public void onFailed(int statusCode, Response<String> response) {
                        DkLiveListBean dkLiveListBean = new DkLiveListBean();
                        dkLiveListBean.setStatus(-3);
                        dkLiveListBean.setErrorMsg(response);
                        getDkLiveListBeanLiveData().postValue(dkLiveListBean);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        DkLiveListBean dkLiveListBean = new DkLiveListBean();
                        dkLiveListBean.setStatus(-2);
                        dkLiveListBean.setErrorMsg(message);
                        getDkLiveListBeanLiveData().postValue(dkLiveListBean);
                    }
                });
    }

}
