package com.renvelia.collage.business.message;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.icon.IconBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.message.bean.MsgBean;
import com.renvelia.collage.business.message.bean.MsgCountBean;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.lang.reflect.Type;

public class MessageBoxViewModel extends BaseViewModelImpl {
    private MutableLiveData<IconBean> iconListLiveData = new MutableLiveData<>();
    private MutableLiveData<MsgCountBean.CountBean> msgCountBeanMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<MsgBean.MsgData> msgDataMutableData = new MutableLiveData<>();

    public MessageBoxViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<IconBean> getIconListLiveData() {
        return iconListLiveData;
    }

    public MutableLiveData<MsgCountBean.CountBean> getMsgCountBeanMutableLiveData() {
        return msgCountBeanMutableLiveData;
    }

    public MutableLiveData<MsgBean.MsgData> getMsgDataMutableData() {
        return msgDataMutableData;
    }

    public void getIconList(boolean isRefresh) {
        Request<String> request = NoHttp.createStringRequest(
                RequestPath.BASE_URL.concat("/system/message/count"), RequestMethod.GET);
        request.add("placeId", 6);
        String key = "/system/message/count";
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, key, false, true, isRefresh, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String result) {
                IconBean iconBean = MyGson.getInstance().getGson().fromJson(result, IconBean.class);
                if (iconBean != null) {
                    iconBean.setStatus(0);
                }
                getIconListLiveData().postValue(iconBean);
            }

            @Override
            public void onFailed(int responseCode, Response<String> response) {
                IconBean iconBean = new IconBean();
                iconBean.setStatus(-3);
                iconBean.setErrorMsg(response);
                getIconListLiveData().postValue(iconBean);
            }

            @Override
            public void onError(String what, String result) {
                IconBean iconBean = new IconBean();
                iconBean.setStatus(-2);
                iconBean.setErrorMsg(result);
                getIconListLiveData().postValue(iconBean);
            }
        });
    }

    /*获取我的消息列表*/
    public void getMsgBuiness(int page) {
        boolean isConnectNet = NetUtil.isNetWorkConnected(getApplication());
        if (!isConnectNet) {  // 无网状态
            MsgBean.MsgData msgData = new MsgBean.MsgData();
            msgData.setStatus(-1);
            getMsgDataMutableData().postValue(msgData);
            return;
        }
        Request<String> request = NoHttp.createStringRequest(
                RequestPath.BASE_URL.concat("/system/message/message"), RequestMethod.GET);
        request.add("count", page);
        request.add("type",2);
        String key = "/system/message/message";
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, key, false, page == 1, page > 1,   new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String result) {
                Type type = new TypeToken<MsgBean>() {
                }.getType();
                MsgBean msgBean;
                try {
                    msgBean = MyGson.getInstance().getGson().fromJson(result, type);
                } catch (JsonParseException e) {
                    msgBean = null;
                }
                if (msgBean == null || msgBean.getData() == null) {
                    MsgBean.MsgData msgData = new MsgBean.MsgData();
                    msgData.setStatus(-2);
                    getMsgDataMutableData().postValue(msgData);
                    return;
                }
                MsgBean.MsgData data = msgBean.getData();
                getMsgDataMutableData().postValue(data);
            }

            @Override
            public void onError(String what, String result) {
                MsgBean.MsgData msgData = new MsgBean.MsgData();
                msgData.setStatus(-2);
                getMsgDataMutableData().postValue(msgData);
            }

            @Override
            public void onFailed(int responseCode, Response<String> response) {
                MsgBean.MsgData msgData = new MsgBean.MsgData();
                msgData.setStatus(-2);
                getMsgDataMutableData().postValue(msgData);
            }
        });
    }
}
