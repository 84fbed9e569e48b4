/*
 * Requests an activity's topic data from the server and opens the topic screen with it.
 * getActiveLink builds a GET string request on the shared base URL and hands it to AppApi with an
 * anonymous HttpListener. On success it parses the JSON body into a TopicBean with the shared Gson
 * instance and routes to the topic screen with the given title. The failure and error callbacks do
 * nothing.
 */
package com.renvelia.collage.util.common;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.bean.topic.TopicBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.lang.reflect.Type;

public class ServiceBiz {

    public static ServiceBiz getInstance() {
        return InnerClass.instance;
    }

    /**
     * Holder idiom: the JVM creates the single instance lazily, and thread-safely, on the first
     * getInstance call.
     */
    @SuppressLint("StaticFieldLeak")
    private static class InnerClass {
        private static ServiceBiz instance = new ServiceBiz();
    }


    //获取活动链接
    public void getActiveLink(Context context, String title, String activeId) {
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/system/official/pdd",
                RequestMethod.GET);
        // The activity id is sent as the query parameter named type.
        request.add("type", activeId);
        AppApi.getInstance().addRequest(context, request, "/system/official/pdd", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                DLog.d(response);
                Type type = new TypeToken<TopicBean>() {
                }.getType();
                TopicBean msgBean = MyGson.getInstance().getGson().fromJson(response, type);
                // If parsing yields no bean, or a bean without data, the method returns here and
                // no screen opens.
                if (msgBean == null || msgBean.getData() == null)
                    return;
                RouterUtil.getInstance().toTopicActivity(title, msgBean.getData());
            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onError(String what, String response) {

            }
        }, true);
    }
}
