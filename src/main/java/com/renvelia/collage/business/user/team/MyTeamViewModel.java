/*
 * Fetches data for the team screens over HTTP and hands the results to observers through LiveData
 * or an event bus. getBannerImage and getTeamInfo each build a GET request, submit it through
 * AppApi's cache-first path, and post the parsed bean or a failure marker to their own
 * MutableLiveData, which the view reads through the getters. userLike sends a like for one member
 * code and, on success, broadcasts that code on the TEAM_DO_LIKE channel instead of storing it.
 * The three calls share no request state, so they may be made in any order.
 */
package com.renvelia.collage.business.user.team;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.home.bean.BannerBean;
import com.renvelia.collage.business.user.bean.MyTeamInfoBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class MyTeamViewModel extends BaseViewModelImpl {
    /**
     * Holds the banner result. Null is posted on both failure and error, so observers must read
     * null as "no banner".
     */
    private MutableLiveData<BannerBean> banerData;

    public MutableLiveData<MyTeamInfoBean> getMyTeamInfoBeanMutableLiveData() {
        return myTeamInfoBeanMutableLiveData;
    }

    /**
     * Holds the team info result. Status 0 marks a parsed success and -2 marks a locally built
     * failure, so one observer can tell the two cases apart.
     */
    private MutableLiveData<MyTeamInfoBean> myTeamInfoBeanMutableLiveData;

    public MyTeamViewModel(@NonNull Application application) {
        super(application);
        banerData = new MutableLiveData<>();
        myTeamInfoBeanMutableLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<BannerBean> getBanerData() {
        return banerData;
    }


    /**
     * Requests the banner list for placeId 5. postValue is used because the callbacks may run off
     * the main thread; if several posts land before the main thread runs, observers see only the
     * last one.
     */
    public void getBannerImage() {
        Request request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/system/banner/list", RequestMethod.GET);
        request.add("placeId", 5);
        AppApi.getInstance().addRequestUseCacheFirst(
                getApplication(), request, "/system/banner/list", false, true,
                false, new HttpListener<String>() {
                    @Override
                    public void onSucceed(String apiName, String jsonString) {
                        BannerBean bannerBean = MyGson.getInstance().getGson().fromJson(jsonString, BannerBean.class);
                        getBanerData().postValue(bannerBean);
                    }

                    @Override
                    public void onFailed(final int responseCode, final Response<String> response) {
                        getBanerData().postValue(null);
                    }

                    @Override
                    public void onError(String apiName, String error) {
                        getBanerData().postValue(null);
                    }
                });
    }


    public void getTeamInfo() {
        Request request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/user/team/info", RequestMethod.GET);
        AppApi.getInstance().addRequestUseCacheFirst(
                getApplication(), request, "/user/team/info", false, true,
                true, new HttpListener<String>() {
                    @Override
                    public void onSucceed(String apiName, String jsonString) {
                        MyTeamInfoBean myTeamInfoBean = MyGson.getInstance().getGson().fromJson(jsonString, MyTeamInfoBean.class);
                        // Gson can return null for an empty body, so status is only set on a real
                        // object. A null result is still posted as is.
                        if(myTeamInfoBean!=null){
                            myTeamInfoBean.setStatus(0);
                        }
                        getMyTeamInfoBeanMutableLiveData().postValue(myTeamInfoBean);
                    }

                    @Override
                    public void onError(String apiName, String error) {
                        // The error path builds a fresh bean with status -2 and the error text
                        // rather than posting null, so the view always gets an object it can test.
                        MyTeamInfoBean myTeamInfoBean = new MyTeamInfoBean();
                        myTeamInfoBean.setStatus(-2);
                        myTeamInfoBean.setErrorMsg(error);
                        getMyTeamInfoBeanMutableLiveData().postValue(myTeamInfoBean);
                    }

                    @Override
                    public void onFailed(final int responseCode, final Response<String> response) {
                        MyTeamInfoBean myTeamInfoBean = new MyTeamInfoBean();
                        myTeamInfoBean.setStatus(-2);
                        myTeamInfoBean.setErrorMsg(response);
                        getMyTeamInfoBeanMutableLiveData().postValue(myTeamInfoBean);
                    }
                });
    }

    /**
     * Sends a like for pCode. Nothing is kept here on success: the code is posted on the event bus
     * so any screen listing that member can update its own state. Errors are shown as a toast.
     */
    public void userLike(final String pCode) {
        Request request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/user/team/like", RequestMethod.GET);
        request.add("pcode", pCode);
        AppApi.getInstance().addRequest(BaseApplication.getInstance(), request, "/user/team/like", new HttpListener<String>() {
                    @Override
                    public void onSucceed(String apiName, String jsonString) {
                        LiveEventBus
                                .get()
                                .with(BaseEventBus.Tag.TEAM_DO_LIKE, String.class)
                                .post(pCode);
                    }
                    @Override
                    public void onError(String apiName, String error) {
                        DToast.toast(error);
                    }
                    @Override
                    public void onFailed(final int responseCode, final Response<String> response) {
                    }
                }, true);
    }
}
