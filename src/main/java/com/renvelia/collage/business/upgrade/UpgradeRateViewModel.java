/*
 * Runs three independent requests, to /system/icon/info, /user/info/reginfo and /dtask/doing, each
 * publishing into its own LiveData. The first two go through AppApi's cache-first path, while
 * getUpLevelParam posts a request carrying a task type read from SPUtil. Every callback posts
 * either a parsed bean or null, so observers must treat null as no data, including for an empty
 * body. The methods share no state and can be called in any order.
 */
package com.renvelia.collage.business.upgrade;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.icon.IconBean;
import com.renvelia.collage.base.bean.user.ReginInfoBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.upgrade.bean.UserRateBean;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class UpgradeRateViewModel extends BaseViewModelImpl {
    /**
     * Each of the three LiveData fields is exposed mutable and is posted from exactly one request
     * method below.
     */
    private MutableLiveData<IconBean> icons = new MutableLiveData<>();
    private MutableLiveData<ReginInfoBean> reginInfoData = new MutableLiveData<>();
    private MutableLiveData<UserRateBean> upLevelParamMutableLiveData = new MutableLiveData<>();

    public UpgradeRateViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<IconBean> getIcons() {
        return icons;
    }

    public MutableLiveData<ReginInfoBean> getReginInfoData() {
        return reginInfoData;
    }

    public MutableLiveData<UserRateBean> getUpLevelParamMutableLiveData() {
        return upLevelParamMutableLiveData;
    }

    public void getIconData() {
        // 创建请求对象
        Request<String> getIconRequest = NoHttp.createStringRequest(RequestPath.BASE_URL.concat("/system/icon/info"), RequestMethod.GET);
        // placeId is fixed at 2 for every call of this method.
        getIconRequest.add("placeId", 2);

        // Unlike the call in getReginInfo, this one passes an extra 24 before the listener; the
        // three boolean flags match.
        AppApi.getInstance().addRequestUseCacheFirst(this.getApplication(), getIconRequest, "/system/icon/info",false,true,false, 24, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                // Responses NullUtil treats as null post null directly instead of being parsed.
                if (NullUtil.isNull(response)) {
                    getIcons().postValue(null);
                } else {
                    IconBean userInfo = MyGson.getInstance().getGson().fromJson(response, IconBean.class);
                    getIcons().postValue(userInfo);
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // Failure and error both post null, so an observer cannot tell them apart from an
                // empty response.
                getIcons().postValue(null);
            }

            @Override
            public void onError(String what, String response) {
                getIcons().postValue(null);
            }
        });
    }

    public void getReginInfo() {
        // 创建请求对象
        Request<String> getIconRequest = NoHttp.createStringRequest(RequestPath.BASE_URL.concat("/user/info/reginfo"), RequestMethod.GET);

        AppApi.getInstance().addRequestUseCacheFirst(this.getApplication(), getIconRequest, "/user/info/reginfo", false,true, false, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                if (NullUtil.isNull(response)) {
                    getReginInfoData().postValue(null);
                } else {
                    // The whole body is parsed as ReginInfoBean; the check above keeps a null
                    // string away from Gson.
                    ReginInfoBean reginInfoBean = MyGson.getInstance().getGson().fromJson(response, ReginInfoBean.class);
                    getReginInfoData().postValue(reginInfoBean);
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // As with the icon request, every non-success outcome posts null.
                getReginInfoData().postValue(null);
            }

            @Override
            public void onError(String what, String response) {
                getReginInfoData().postValue(null);
            }
        });
    }

    public void getUpLevelParam() {
        // 创建请求对象
        Request<String> upLevelRequest = NoHttp.createStringRequest(RequestPath.BASE_URL.concat("/dtask/doing"), RequestMethod.POST);
        // dtaskType is whatever int SPUtil holds under sp_user_dtask_type, so this request depends
        // on that value having been saved earlier.
        upLevelRequest.add("dtaskType", SPUtil.getInt("sp_user_dtask_type"));

        AppApi.getInstance().addRequest(this.getApplication(), upLevelRequest, "/dtask/doing", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {

                // An empty body parses to null and is posted as is, matching what the two failure
                // paths post; the TypeToken gives the plain UserRateBean type, the same as passing
                // the class.
                UserRateBean userRateBean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<UserRateBean>() {
                }.getType());
                getUpLevelParamMutableLiveData().postValue(userRateBean);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getUpLevelParamMutableLiveData().postValue(null);
            }

            @Override
            public void onError(String what, String response) {
                getUpLevelParamMutableLiveData().postValue(null);
            }
        }, true);
    }
}
