/*
 * Fetches the user's customer-service info with a GET to the base URL plus the official-user path
 * and publishes the result through a LiveData that ExServiceActivity observes. Success parses the
 * body into an ExServiceBean. Both error callbacks post null instead, and the observer ignores
 * null, so a failed load leaves the screen unchanged.
 */
package com.renvelia.collage.business.system;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.system.bean.ExServiceBean;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class ExServiceViewModel extends BaseViewModelImpl {
    /**
     * Posted values replace the last one, so the observer only sees the newest response.
     */
    private MutableLiveData<ExServiceBean> exServiceBean = new MutableLiveData<>();


    public ExServiceViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ExServiceBean> getExServiceBean() {
        return exServiceBean;
    }

    public void getUserEsc() {
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL.concat(
                "/system/official/user"), RequestMethod.GET);
        // The path doubles as the request tag passed to the app's request queue.
        AppApi.getInstance().addRequest(getApplication(), request, "/system/official/user", new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String result) {
                // A body that Gson cannot map still reaches observers as whatever bean, possibly
                // null, the parse produces.
                ExServiceBean ecServiceBean = MyGson.getInstance().getGson().fromJson(
                        result,
                        new TypeToken<ExServiceBean>() {
                        }.getType());
                // postValue lets the result be delivered from any thread, and observers receive it
                // on the main thread.
                getExServiceBean().postValue(ecServiceBean);
            }

            @Override
            public void onError(String tag, String error) {
                // An error is shown in a centered toast before null is posted; onFailed posts null
                // with no toast.
                DToast.toastCenter(getApplication(),error);
                getExServiceBean().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getExServiceBean().postValue(null);
            }
        }, true);
    }
}
