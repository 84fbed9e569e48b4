/*
 * Loads the VIP center data from the server and publishes it through four LiveData holders that
 * the screen observes. Each fetch method builds a GET request for BASE_URL plus a path and hands
 * it to AppApi with a listener. That listener either parses the reply with Gson into the matching
 * bean or posts null, so null covers an empty reply, a failed request and an error alike, and
 * observers must handle it. The three team ranking fetches all write to the same rank holder, so
 * observers see whichever reply was posted last.
 */
package com.renvelia.collage.business.user.vipcenter;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.support.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.icon.IconBean;
import com.renvelia.collage.base.bean.user.ReginInfoBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.money.bean.MonthTrendBean;
import com.renvelia.collage.business.user.team.bean.TeamRankBean;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class VipCenterViewModel extends BaseViewModelImpl {
    /**
     * Every holder below is written only with postValue, which may be called from a background
     * thread. Observers receive the value on the main thread, and if two posts land before it
     * runs, only the later one is delivered.
     */
    private MutableLiveData<ReginInfoBean> reginInfoData = new MutableLiveData<>();
    private MutableLiveData<IconBean> icons = new MutableLiveData<>();
    private MutableLiveData<MonthTrendBean> trendBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Shared by getTeamOrder, getTeamContribution and getTeamUser, which all parse their replies
     * into TeamRankBean.
     */
    private MutableLiveData<TeamRankBean> rankBeanMutableLiveData = new MutableLiveData<>();

    public VipCenterViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ReginInfoBean> getReginInfoData() {
        return reginInfoData;
    }

    public MutableLiveData<IconBean> getIcons() {
        return icons;
    }

    public MutableLiveData<MonthTrendBean> getTrendBeanMutableLiveData() {
        return trendBeanMutableLiveData;
    }

    public MutableLiveData<TeamRankBean> getRankBeanMutableLiveData() {
        return rankBeanMutableLiveData;
    }

    /**
     * Every listener branch ends in exactly one postValue on reginInfoData, carrying either the
     * parsed bean or null.
     */
    public void getReginInfo(){
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/user/info/reginfo", RequestMethod.GET);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request , "/user/info/reginfo",
                false, true, false,new HttpListener<String>() {
                    @Override
                    public void onSucceed(String url, String response) {
                        // An empty or null body is posted as null instead of being handed to Gson.
                        if(NullUtil.isNull(response)){
                            getReginInfoData().postValue(null);
                            return;
                        }
                        // Gson maps the JSON object's fields by name onto ReginInfoBean, and
                        // fields absent from the JSON are left unset.
                        ReginInfoBean bean = MyGson.getInstance().getGson().fromJson(response, ReginInfoBean.class);
                        getReginInfoData().postValue(bean);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        getReginInfoData().postValue(null);
                    }

                    @Override
                    public void onError(String url, String message) {
                        getReginInfoData().postValue(null);
                    }
                });
    }

    public void getIconData(){
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/system/icon/info", RequestMethod.GET);
        // Sends placeId=2 along with the request.
        request.add("placeId", 2);

        // Unlike the other cache-first calls in this class, this one passes an extra argument, 24,
        // before the listener.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/system/icon/info", false, true, false, 24, new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String response) {
                if(NullUtil.isNull(response)){
                    getIcons().postValue(null);
                    return;
                }
                IconBean bean = MyGson.getInstance().getGson().fromJson(response, IconBean.class);
                getIcons().postValue(bean);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getIcons().postValue(null);
            }

            @Override
            public void onError(String url, String message) {
                getIcons().postValue(null);
            }
        });
    }

    /**
     * Same flow as getReginInfo, but for the income trend reply, which is parsed into
     * MonthTrendBean.
     */
    public void getMonthData(){
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/money/income/trend", RequestMethod.GET);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/money/income/trend", false, true, false, new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String response) {
                if(NullUtil.isNull(response)){
                    getTrendBeanMutableLiveData().postValue(null);
                    return;
                }
                MonthTrendBean bean = MyGson.getInstance().getGson().fromJson(response, MonthTrendBean.class);
                getTrendBeanMutableLiveData().postValue(bean);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getTrendBeanMutableLiveData().postValue(null);
            }

            @Override
            public void onError(String url, String message) {
                getTrendBeanMutableLiveData().postValue(null);
            }
        });

    }

    /**
     * The listener keeps the Context only to show a centered toast with the error message in
     * onError. onFailed posts null without a toast.
     */
    public void getTeamOrder(final Context context){
        final Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/money/order/rank", RequestMethod.GET);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/money/order/rank", false, true, false, new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String response) {
                if(NullUtil.isNull(response)){
                    getRankBeanMutableLiveData().postValue(null);
                    return;
                }
                TeamRankBean bean = MyGson.getInstance().getGson().fromJson(response, TeamRankBean.class);
                getRankBeanMutableLiveData().postValue(bean);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getRankBeanMutableLiveData().postValue(null);
            }

            @Override
            public void onError(String url, String message) {
                DToast.toastCenter(context, message);
                getRankBeanMutableLiveData().postValue(null);
            }
        });
    }
    /**
     * Uses the plain addRequest overload with a trailing false instead of the cache-first one, and
     * posts into the same rank holder as getTeamOrder.
     */
    public void getTeamContribution(final Context context){
        final Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/money/account/rank", RequestMethod.GET);
        AppApi.getInstance().addRequest(getApplication(), request, "/money/account/rank", new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String response) {
                if(NullUtil.isNull(response)){
                    getRankBeanMutableLiveData().postValue(null);
                    return;
                }
                TeamRankBean bean = MyGson.getInstance().getGson().fromJson(response, TeamRankBean.class);
                getRankBeanMutableLiveData().postValue(bean);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getRankBeanMutableLiveData().postValue(null);
            }

            @Override
            public void onError(String url, String message) {
                DToast.toastCenter(context, message);
                getRankBeanMutableLiveData().postValue(null);
            }
        }, false);
    }

    /**
     * Same flow as getTeamContribution, for the user team ranking. Once its reply arrives, it
     * replaces any earlier rank result in the shared holder.
     */
    public void getTeamUser(final Context context){
        final Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/user/team/rank", RequestMethod.GET);
        AppApi.getInstance().addRequest(getApplication(), request, "/user/team/rank", new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String response) {
                if(NullUtil.isNull(response)){
                    getRankBeanMutableLiveData().postValue(null);
                    return;
                }
                TeamRankBean bean = MyGson.getInstance().getGson().fromJson(response, TeamRankBean.class);
                getRankBeanMutableLiveData().postValue(bean);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getRankBeanMutableLiveData().postValue(null);

            }

            @Override
            public void onError(String url, String message) {
                DToast.toastCenter(context, message);
                getRankBeanMutableLiveData().postValue(null);
            }
        }, false);
    }
}
