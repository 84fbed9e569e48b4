/*
 * Fetches six pieces of member-center data from the backend and publishes each result through its
 * own MutableLiveData. Each fetch method builds a GET string request from RequestPath.BASE_URL
 * plus a path and hands it to AppApi with an HttpListener. The listener parses the JSON body with
 * the shared Gson instance into a bean and posts it. The success, failure and error branches all
 * post to the same LiveData, with null meaning failure or no data, so an observer needs only one
 * subscription per result. The fetch methods share no state beyond their own LiveData fields, so
 * they can be called in any order.
 */
package com.renvelia.collage.business.user.vipcenter;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.icon.IconBean;
import com.renvelia.collage.base.bean.user.ReginInfoBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.user.bean.DKTopBean;
import com.renvelia.collage.business.user.bean.UpLevelParamBean;
import com.renvelia.collage.business.user.bean.UserVideoBean;
import com.renvelia.collage.business.user.team.bean.TeamInfoBean;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.lang.reflect.Type;

/**
 * Holds one LiveData per endpoint. A view subscribes through a getter and then starts loading with
 * the matching fetch method.
 */
public class LeaguerViewModel extends BaseViewModelImpl {


    /**
     * Receives the parsed result of getIconData. It is null when the body is empty or when the
     * request fails or errors.
     */
    private MutableLiveData<IconBean> icons = new MutableLiveData<>();

    /**
     * Fed by getReginInfo. It is null on an empty body, a failure or an error.
     */
    private MutableLiveData<ReginInfoBean> reginInfoData = new MutableLiveData<>();

    private MutableLiveData<TeamInfoBean> teamInfoBean = new MutableLiveData<>();

    /**
     * Fed by getUpLevelParam, the only fetch here that goes through AppApi.addRequest instead of
     * addRequestUseCacheFirst.
     */
    private MutableLiveData<UpLevelParamBean> upLevelParamMutableLiveData = new MutableLiveData<>();

    private MutableLiveData<DKTopBean> topBeanMutableLiveData = new MutableLiveData<>();

    private MutableLiveData<UserVideoBean> videoBean = new MutableLiveData<>();



    public LeaguerViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * The getters return the fields themselves, so callers can post to them as well as observe
     * them. The fetch callbacks also reach the fields only through these getters.
     */
    public MutableLiveData<IconBean> getIcons() {
        return icons;
    }

    public MutableLiveData<ReginInfoBean> getReginInfoData() {
        return reginInfoData;
    }

    public MutableLiveData<TeamInfoBean> getTeamInfoBean() {
        return teamInfoBean;
    }

    public MutableLiveData<UpLevelParamBean> getUpLevelParamMutableLiveData() {
        return upLevelParamMutableLiveData;
    }

    public MutableLiveData<DKTopBean> getTopBeanMutableLiveData() {
        return topBeanMutableLiveData;
    }

    public MutableLiveData<UserVideoBean> getVideoBean() {
        return videoBean;
    }

    /**
     * 获取图标数据
     */
    public void getIconData() {
        // The same path text is passed again as a separate argument to AppApi below. The two
        // copies are written independently, so changing the endpoint means editing both.
        String url = RequestPath.BASE_URL + "/system/icon/info";
        //请求类
        Request request = NoHttp.createStringRequest(url, RequestMethod.GET);
        // placeId is sent as 2 here. getTeamInfo sends 1 and getVideo sends 2.
        request.add("placeId", 2);

        //发送数据
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request,
                "/system/icon/info", false, true,
                false, 24, new HttpListener<String>() {
                    // LiveData.postValue may be called from any thread and delivers on the main
                    // thread. If several posts arrive before it runs, observers see only the last
                    // one.
                    @Override
                    public void onSucceed(String url, String info) {
                        // A null or empty body posts null and returns before Gson is asked to
                        // parse anything.
                        if (NullUtil.isNull(info)) {
                            getIcons().postValue(null);
                            return;
                        }
                        //Gson 解析返回数据
                        IconBean iconBeans = MyGson.getInstance().getGson().fromJson(info, IconBean.class);
                        // Reached only for a non-empty body. A body Gson cannot read as IconBean
                        // throws before this line, so observers then receive no value at all.
                        getIcons().postValue(iconBeans);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        // Failure and error both become null, so observers cannot tell them apart
                        // from an empty body.
                        getIcons().postValue(null);
                    }

                    @Override
                    public void onError(String url, String msg) {
                        getIcons().postValue(null);
                    }
                });
    }


    /**
     * Unlike getIconData, this request carries no parameters, and the AppApi call omits the extra
     * number argument.
     */
    public void getReginInfo(){
        String url = RequestPath.BASE_URL + "/user/info/reginfo";
        //请求类
        Request request = NoHttp.createStringRequest(url, RequestMethod.GET);

        //发送数据
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request,
                "/user/info/reginfo", false, true,
                false, new HttpListener<String>() {
                    @Override
                    public void onSucceed(String url, String info) {
                        if (NullUtil.isNull(info)) {
                            getReginInfoData().postValue(null);
                            return;
                        }

                        ReginInfoBean reginInfoBean = MyGson.getInstance().getGson().fromJson(info, ReginInfoBean.class);
                        getReginInfoData().postValue(reginInfoBean);

                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        getReginInfoData().postValue(null);
                    }

                    @Override
                    public void onError(String url, String msg) {
                        getReginInfoData().postValue(null);
                    }
                });

    }


    /**
     * Requests team info with placeId 1 and posts a TeamInfoBean.
     */
    public void getTeamInfo(){
        String url = RequestPath.BASE_URL + "/user/team/info";
        //请求类
        Request request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("placeId",1);

        //发送数据
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request,
                "/user/team/info", false, true,
                false, new HttpListener<String>() {
                    @Override
                    public void onSucceed(String url, String info) {

                        // For a non-generic class like this one, the TypeToken yields the same
                        // Type as TeamInfoBean.class.
                        Type listType = new TypeToken<TeamInfoBean>() {
                        }.getType();
                        // No empty-body check comes first here, so whatever Gson returns for the
                        // body is posted as is.
                        TeamInfoBean teamInfoBeans = (TeamInfoBean) MyGson.getInstance().getGson().fromJson(info, listType);
                        getTeamInfoBean().postValue(teamInfoBeans);

                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        getTeamInfoBean().postValue(null);
                    }

                    @Override
                    public void onError(String url, String msg) {
                        getTeamInfoBean().postValue(null);
                    }
                });

    }


    /**
     * In addRequest the listener comes before a trailing true argument, not after the three
     * boolean flags that the cache-first calls use.
     */
    public void getUpLevelParam(){
        String url = RequestPath.BASE_URL + "/user/info/upinfo";
        //请求类
        Request request = NoHttp.createStringRequest(url, RequestMethod.GET);

        //发送数据
        AppApi.getInstance().addRequest(getApplication(), request,
                "/user/info/upinfo", new HttpListener<String>() {
                    @Override
                    public void onSucceed(String url, String info) {
                        Type listType = new TypeToken<UpLevelParamBean>() {}.getType();
                        UpLevelParamBean bean = (UpLevelParamBean) MyGson.getInstance().getGson().fromJson(info, listType);
                        getUpLevelParamMutableLiveData().postValue(bean);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        getUpLevelParamMutableLiveData().postValue(null);
                    }

                    @Override
                    public void onError(String url, String msg) {
                        getUpLevelParamMutableLiveData().postValue(null);
                    }
                }, true);

    }
    /**
     * 获取头部信息
     */
    public void getDKTop() {
        // Loads the header data from the account spread endpoint and sends no parameters.
        String url = RequestPath.BASE_URL + "/money/account/spread";
        //请求类
        Request request = NoHttp.createStringRequest(url, RequestMethod.GET);
        //发送数据
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request,
                "/money/account/spread", false, true,
                false, new HttpListener<String>() {
                    @Override
                    public void onSucceed(String url, String info) {
                        Type listType = new TypeToken<DKTopBean>() {
                        }.getType();
                        // As in getTeamInfo, the body is parsed without an empty-body check.
                        DKTopBean dkTopBean = (DKTopBean) MyGson.getInstance().getGson().fromJson(info, listType);
                        getTopBeanMutableLiveData().postValue(dkTopBean);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        getTopBeanMutableLiveData().postValue(null);
                    }

                    @Override
                    public void onError(String url, String msg) {
                        getTopBeanMutableLiveData().postValue(null);
                    }
                });
    }

    /**
     * 获取视频信息
     */
    public void getVideo() {
        // Video info request with placeId 2. It is the only cache-first call here whose third
        // boolean flag is true.
        String url = RequestPath.BASE_URL + "/system/video/info";
        //请求类
        Request request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("placeId",2);

        //发送数据
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request,
                "/system/video/info", false, true,
                true, new HttpListener<String>() {
                    @Override
                    public void onSucceed(String url, String info) {
                        Type listType = new TypeToken<UserVideoBean>() {
                        }.getType();
                        // No cast appears here because the generic fromJson takes its result type
                        // from the UserVideoBean variable.
                        UserVideoBean bean = MyGson.getInstance().getGson().fromJson(info, listType);
                        getVideoBean().postValue(bean);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        getVideoBean().postValue(null);
                    }

                    @Override
                    public void onError(String url, String msg) {
                        getVideoBean().postValue(null);
                    }
                });

    }

}
