/*
 * Loads one discover list from the server and publishes it through LiveData for observers.
 * getDiscoverList sends a GET to /goods/discover/list with typeId and count. On success the JSON
 * is parsed with Gson into DisCoverListBean and posted; on error or failure null is posted, so
 * observers must treat null as a failed load.
 */
package com.renvelia.collage.business.discovery;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.discovery.bean.DisCoverListBean;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class DisPagerViewModel extends BaseViewModelImpl {

    /**
     * Holds the latest list result; it is null after any error or failure and before the first
     * response.
     */
    private MutableLiveData<DisCoverListBean> disCoverListBeanMutableLiveData = new MutableLiveData<>();

    public DisPagerViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<DisCoverListBean> getDisCoverListBeanMutableLiveData() {
        return disCoverListBeanMutableLiveData;
    }

    /**
     * Each call starts a new request, and the last response to arrive wins, whatever order the
     * calls were made in.
     */
    public void getDiscoverList(String typeId, int count){
        String url = RequestPath.BASE_URL + "/goods/discover/list";
        Request request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("typeId", typeId);
        request.add("count", count);
        AppApi.getInstance().addRequest(getApplication(), request,  "/goods/discover/list",new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                // A malformed body makes Gson throw JsonSyntaxException here, and then nothing is
                // posted for this request.
                DisCoverListBean disCoverListBean = MyGson.getInstance().getGson().fromJson(response,new TypeToken<DisCoverListBean>(){}.getType());
                // postValue can be called from any thread; if several values are posted before the
                // main thread runs, observers see only the last one.
                getDisCoverListBeanMutableLiveData().postValue(disCoverListBean);
            }

            @Override
            public void onError(String what, String message) {
                getDisCoverListBeanMutableLiveData().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getDisCoverListBeanMutableLiveData().postValue(null);
            }
        }, false);
    }
}
