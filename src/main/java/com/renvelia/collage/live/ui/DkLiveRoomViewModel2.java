/*
 * Holds one LiveData per live-room result and fills it from the network. The private get helper
 * sends a GET to the base URL plus a path, parses the body with Gson into the given class and
 * posts it, or posts null on error or failure. getLiveFile differs: it takes a full address from
 * the max-id result and parses a JSON list. Each public getter returns the mutable instance
 * itself, which the activity observes. Requests can overlap, and a later result replaces the
 * earlier value.
 */
package com.renvelia.collage.live.ui;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.live.DkLiveFileBean;
import com.renvelia.collage.base.bean.live.DkLiveMaxIdBean;
import com.renvelia.collage.base.bean.live.DkLiveRoomInfoBean;
import com.renvelia.collage.base.bean.live.DkLiveRoomLikeBean;
import com.renvelia.collage.base.bean.live.DkLiveRoomMsgBean;
import com.renvelia.collage.base.bean.live.DkRocketBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

/**
 * The live room's data: the posts file (its address comes with the max id), the look/like counts,
 * the like, the left messages and the rockets. A failed request posts null.
 */
public class DkLiveRoomViewModel2 extends BaseViewModelImpl {
    /**
     * Each LiveData is assigned only here, so observers attached in the activity keep receiving
     * later loads.
     */
    private MutableLiveData<DkLiveMaxIdBean> maxIdBeanLiveData = new MutableLiveData<>();
    private MutableLiveData<List<DkLiveFileBean>> fileListLiveData = new MutableLiveData<>();
    private MutableLiveData<DkLiveRoomInfoBean> roomInfoBeanLiveData = new MutableLiveData<>();
    private MutableLiveData<DkLiveRoomLikeBean> likeBeanLiveData = new MutableLiveData<>();
    private MutableLiveData<DkLiveRoomMsgBean> msgBeanLiveData = new MutableLiveData<>();
    private MutableLiveData<DkRocketBean> rocketBeanLiveData = new MutableLiveData<>();

    public DkLiveRoomViewModel2(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<DkLiveMaxIdBean> getMaxIdBeanLiveData() {
        return maxIdBeanLiveData;
    }

    public MutableLiveData<List<DkLiveFileBean>> getFileListLiveData() {
        return fileListLiveData;
    }

    public MutableLiveData<DkLiveRoomInfoBean> getRoomInfoBeanLiveData() {
        return roomInfoBeanLiveData;
    }

    public MutableLiveData<DkLiveRoomLikeBean> getLikeBeanLiveData() {
        return likeBeanLiveData;
    }

    public MutableLiveData<DkLiveRoomMsgBean> getMsgBeanLiveData() {
        return msgBeanLiveData;
    }

    public MutableLiveData<DkRocketBean> getRocketBeanLiveData() {
        return rocketBeanLiveData;
    }

    /**
     * Its answer carries the address that getLiveFile needs; the activity makes that second call.
     */
    void getMaxId() {
        get("/goods/live/maxId", DkLiveMaxIdBean.class, maxIdBeanLiveData);
    }

    void getRoomInfo() {
        get("/goods/live/info", DkLiveRoomInfoBean.class, roomInfoBeanLiveData);
    }

    /**
     * A GET like the others; its answer holds the updated like count.
     */
    void doLike() {
        get("/goods/live/like", DkLiveRoomLikeBean.class, likeBeanLiveData);
    }

    void getMsgList() {
        get("/goods/live/message", DkLiveRoomMsgBean.class, msgBeanLiveData);
    }

    void getRocketList() {
        get("/goods/live/rocket", DkRocketBean.class, rocketBeanLiveData);
    }

    /**
     * The posts file is a JSON array of posts, read as it is from its address.
     */
    void getLiveFile(String url) {
        AppApi.getInstance().getSimpleString(getApplication(), url, false, new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String response) {
                // The TypeToken keeps the element type, so each array item becomes a
                // DkLiveFileBean rather than a generic map.
                List<DkLiveFileBean> list = MyGson.getInstance().getGson().fromJson(response,
                        new TypeToken<List<DkLiveFileBean>>() {}.getType());
                // postValue may be called from any thread and hands the value to observers on the
                // main thread. If two posts land before delivery, observers see only the last.
                fileListLiveData.postValue(list);
            }

            @Override
            public void onError(String tag, String errorMsg) {
                fileListLiveData.postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                fileListLiveData.postValue(null);
            }
        });
    }

    private <T> void get(String path, final Class<T> type, final MutableLiveData<T> liveData) {
        // For example, the path /goods/live/info is appended directly to BASE_URL.
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL + path, RequestMethod.GET);
        AppApi.getInstance().addRequest(getApplication(), request, path, new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String response) {
                // Parsing uses the Class passed in, so the LiveData's type and this class must be
                // the same.
                liveData.postValue(MyGson.getInstance().getGson().fromJson(response, type));
            }

            @Override
            public void onError(String tag, String errorMsg) {
                // Error and failure both post null, so observers see the same value for either.
                liveData.postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                liveData.postValue(null);
            }
        }, false);
    }
}
