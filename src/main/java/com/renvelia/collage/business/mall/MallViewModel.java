/*
 * Fetches one page of the shop list per call and posts the parsed bean into a single LiveData for
 * the observing activity. An error or a failure posts null.
 */
package com.renvelia.collage.business.mall;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.mall.MallListBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * Loads the pages of the selected shop list (优选店铺). Errors and failures post null, which the
 * activity treats as an empty page.
 */
public class MallViewModel extends BaseViewModelImpl {

    /**
     * Each post replaces the previous value, so observers get one page at a time and must keep
     * earlier pages themselves.
     */
    private MutableLiveData<MallListBean> mallListBeanMutableData = new MutableLiveData<>();

    public MallViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<MallListBean> getMallListBeanMutableData() {
        return mallListBeanMutableData;
    }

    /**
     * @param page        page number, sent as "count" like the other paged lists
     * @param showLoading whether the loading dialog is shown
     */
    public void getMallList(int page, boolean showLoading) {
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL.concat("/goods/mall/list"), RequestMethod.GET);
        request.add("count", page);
        AppApi.getInstance().addRequest(getApplication(), request, "/goods/mall/list", new HttpListener<String>() {
            @Override
            public void onSucceed(String key, String response) {
                // Gson returns null for an empty body, and that null is posted unchanged, just
                // like a failure.
                MallListBean bean = MyGson.getInstance().getGson().fromJson(response, MallListBean.class);
                if (bean != null) {
                    // Status is set to 0 on every parsed page, so the status the observer sees
                    // never comes from the response.
                    bean.setStatus(0);
                }
                mallListBeanMutableData.postValue(bean);
            }

            @Override
            public void onError(String key, String message) {
                mallListBeanMutableData.postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mallListBeanMutableData.postValue(null);
            }
        }, showLoading);
    }
}
