/*
 * Drives the list of the user's own shared live posts through three LiveData streams: a
 * publish-eligibility check, a paged list and a delete result. Each request method builds a NoHttp
 * GET string request against RequestPath.BASE_URL and hands it to AppApi with a listener. On
 * success the listener parses the JSON with MyGson and publishes the bean with postValue, so
 * observers get it on the main thread. The bean's status field is reused as a marker rather than
 * kept as the server value: 0 for a parsed check or list, -3 or -2 for list failures, and the row
 * position for a delete.
 */
package com.renvelia.collage.live.ui;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.StatusBean;
import com.renvelia.collage.base.bean.live.DkCheckPublishBean;
import com.renvelia.collage.base.bean.live.DkLiveListBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class DkLiveMineListViewModel2 extends BaseViewModelImpl {
    /**
     * Receives both parsed pages and locally built error beans, so observers must read the status
     * before trusting the data.
     */
    private MutableLiveData<DkLiveListBean> dkLiveListBeanLiveData = new MutableLiveData<>();

    private MutableLiveData<DkCheckPublishBean> checkPublishBeaneLiveData = new MutableLiveData<>();

    /**
     * Only a parsed success is posted here, and its status then holds the list position passed to
     * deleteMineLive instead of a server status.
     */
    private MutableLiveData<StatusBean> deleteStatus = new MutableLiveData<>();

    public DkLiveMineListViewModel2(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<DkLiveListBean> getDkLiveListBeanLiveData() {
        return dkLiveListBeanLiveData;
    }

    public MutableLiveData<DkCheckPublishBean> getCheckPublishBeaneLiveData() {
        return checkPublishBeaneLiveData;
    }

    public MutableLiveData<StatusBean> getDeleteStatus() {
        return deleteStatus;
    }

    /**
     * 检测是否可以发布直播
     */
    void checkPublish() {
        // Only onSucceed posts to checkPublishBeaneLiveData; onFailed posts nothing, and onError
        // only shows a toast. A null parse result is still posted, as null.
        String url = RequestPath.BASE_URL + "/goods/live/check";
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);

        AppApi.getInstance().addRequest(getApplication(), request, "/goods/live/check", new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String response) {
                DkCheckPublishBean checkPublishBeaneResponseBean = MyGson.getInstance().getGson().fromJson(response, DkCheckPublishBean.class);
                if (checkPublishBeaneResponseBean != null) {
                    // Forces status 0 on any parsed reply, overwriting whatever Gson read into
                    // that field.
                    checkPublishBeaneResponseBean.setStatus(0);
                }
                //  检测发布的返回值
                getCheckPublishBeaneLiveData().postValue(checkPublishBeaneResponseBean);

            }
            @Override
            public void onFailed(int what, Response<String> response) {
            }

            @Override
            public void onError(String tag, String errorMsg) {
               DToast.toast(errorMsg);
            }


        },true);

    }

    /**
     * 获取我的分享直播的列表
     *
     * @param count         页数,从 1开始
     * @param isLoadMore    是否加载更多数据
     * @param isUseCacheFirst   是否优先使用缓存
     */
    public void getDkLiveList(int count, boolean isLoadMore, boolean isUseCacheFirst) {
        //参数
        String url = RequestPath.BASE_URL + "/goods/live/myshare";
        int what = 24;
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("count", count);
        // The two flags are derived from the page number: count 1 without load-more gives true and
        // false, while count 3 gives false and true. Passing isLoadMore as true also makes the
        // second flag true on page 1.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/goods/live/myshare", isUseCacheFirst,count == 1,count > 1||isLoadMore, what ,new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String response) {

                DkLiveListBean dkLiveListBean = MyGson.getInstance().getGson().fromJson(response, DkLiveListBean.class);
                if (dkLiveListBean != null) {
                    // Status 0 separates a real page from the -3 and -2 error beans built below.
                    dkLiveListBean.setStatus(0);
                }
                //  直播分享的列表的返回值
                getDkLiveListBeanLiveData().postValue(dkLiveListBean);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // On failure, a fresh empty bean with status -3 carries the raw response as its
                // error, so the observer still gets a value and can stop its loading state.
                DkLiveListBean holdLoyaltyResponseBean = new DkLiveListBean();
                holdLoyaltyResponseBean.setStatus(-3);
                holdLoyaltyResponseBean.setErrorMsg(response);
                getDkLiveListBeanLiveData().postValue(holdLoyaltyResponseBean);
            }

            @Override
            public void onError(String tag, String errorMsg) {
                // Network or parse errors are posted as status -2 with the error text, a separate
                // case from the -3 failure above.
                DkLiveListBean holdLoyaltyResponseBean = new DkLiveListBean();
                holdLoyaltyResponseBean.setStatus(-2);
                holdLoyaltyResponseBean.setErrorMsg(errorMsg);
                getDkLiveListBeanLiveData().postValue(holdLoyaltyResponseBean);
            }
        });
    }


    /**
     * 删除我的直播
     *  @param id
     *  @param type
     *
     */
    public void deleteMineLive(String id,String type,final int position) {
        String url = RequestPath.BASE_URL + "/goods/live/del";
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("id", id);
        // The type argument is sent under the parameter name count.
        request.add("count", type);
        AppApi.getInstance().addRequest(getApplication(), request, "/goods/live/del", new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String response) {
                StatusBean statusBean = MyGson.getInstance().getGson().fromJson(response,StatusBean.class);
                if (statusBean != null) {
                    // Status is overwritten with the caller's position so the observer knows which
                    // row to drop. When the parse gives null, nothing is posted.
                    statusBean.setStatus(position);
                    getDeleteStatus().postValue(statusBean);
                }
            }
            @Override
            public void onFailed(int what, Response<String> response) {
            }

            @Override
            public void onError(String tag, String errorMsg) {
                DToast.toast(errorMsg);
            }


        },true);
    }




}
