/*
 * Loads one page of official messages and publishes the outcome through a single LiveData that the
 * message list observes. With no network connection it immediately posts a MsgData with status -1.
 * Otherwise it sends a GET through AppApi, and each callback posts either the parsed data or a
 * MsgData with status -2. The posted value does not carry the page number, so the caller must
 * track which page it asked for.
 */
package com.renvelia.collage.business.message;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.message.bean.MsgBean;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class OfficialMessageViewModel extends BaseViewModelImpl {
    /**
     * A single channel for every page result and error; postValue hands values from callback
     * threads to observers on the main thread.
     */
    private MutableLiveData<MsgBean.MsgData> msgDataMutableData = new MutableLiveData<>();

    public OfficialMessageViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<MsgBean.MsgData> getMsgDataMutableData() {
        return msgDataMutableData;
    }

    /**
     * 请求官方消息
     */
    public void getMsgOffice(int pageNo) {
        // The offline case never reaches AppApi, so no request is sent for it at all.
        if (!NetUtil.isNetWorkConnected(getApplication())) {
            MsgBean.MsgData msgData = new MsgBean.MsgData();
            msgData.setStatus(-1);
            getMsgDataMutableData().postValue(msgData);
        } else {
            String url = RequestPath.BASE_URL + "/system/message/message";
            Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
            // The page number is sent as the count parameter, and type 1 selects official
            // messages.
            request.add("count", pageNo);
            //1（官方消息）
            request.add("type", 1);
            // The two flags after false depend only on pageNo: true and false for page 1, false
            // and true for any later page.
            AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/system/message/message", false, pageNo == 1, pageNo > 1, new HttpListener<String>() {
                @Override
                public void onSucceed(String what, String response) {
                    MsgBean msgBean;
                    try {
                        // A TypeToken gives Gson the full MsgBean type; a JsonParseException
                        // becomes a null bean so it takes the same -2 path as a missing body.
                        msgBean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<MsgBean>() {
                        }.getType());
                    } catch (JsonParseException e) {
                        msgBean = null;
                    }
                    // A missing or empty list is reported as -2 rather than as data, so the end of
                    // paging reaches the activity as an error status.
                    if (msgBean == null || msgBean.getData() == null || NullUtil.isEmpty(msgBean.getData().getList())) {
                        MsgBean.MsgData msgData = new MsgBean.MsgData();
                        msgData.setStatus(-2);
                        getMsgDataMutableData().postValue(msgData);
                    } else {
                        getMsgDataMutableData().postValue(msgBean.getData());
                    }
                }

                // Both error callbacks post the same -2 status as a bad response, so the observer
                // cannot tell these cases apart.
                @Override
                public void onError(String what, String tip) {
                    MsgBean.MsgData msgData = new MsgBean.MsgData();
                    msgData.setStatus(-2);
                    getMsgDataMutableData().postValue(msgData);
                }

                @Override
                public void onFailed(int what, Response<String> response) {
                    MsgBean.MsgData msgData = new MsgBean.MsgData();
                    msgData.setStatus(-2);
                    getMsgDataMutableData().postValue(msgData);
                }
            });
        }

    }


}
