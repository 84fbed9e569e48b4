/*
 * Reports a single event to the app's own report server as a GET request through the shared AppApi
 * queue, using a lazily created singleton that holds the application context. Each call builds a
 * new request tagged with the current user id, and the outcome is only logged.
 */
package com.renvelia.collage.util.event;

import android.annotation.SuppressLint;
import android.content.Context;

import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * 上传事件至服务器。
 */
public class EventUpUtil {

    private Context context;

    public EventUpUtil() {
        context = BaseApplication.getInstance();
    }

    private static class InnerClass {
        @SuppressLint("StaticFieldLeak")
        private static EventUpUtil instance = new EventUpUtil();
    }

    public static EventUpUtil getInstance() {
        return InnerClass.instance;
    }

    public void addTask(final String event, final String eventContent) {
        DLog.d("上报至服务器：" + event + ", " + eventContent);

        // Parameters travel as query values on the GET: userId from UserInfoUtil, the event name,
        // and the content under econt.
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_REPORT_URL + "/event", RequestMethod.GET);
        request.add("userId", UserInfoUtil.getUserId());
        request.add("event", event);
        request.add("econt", eventContent);

        // All three callbacks only log the request url, so a failed report is neither retried nor
        // passed back to the caller.
        AppApi.getInstance().eventEnqueue(context, request, "/event", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                DLog.d("事件上报 onSucceed--->" + request.url());
            }

            @Override
            public void onError(String what, String e) {
                DLog.d("事件上报 onError--->" + request.url());
            }

            @Override
            public void onFailed(int responseCode, Response<String> response) {
                DLog.d("事件上报 onFailed--->" + request.url());
            }
        }, false);
    }
}
