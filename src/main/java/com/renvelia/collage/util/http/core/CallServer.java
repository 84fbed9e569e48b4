package com.renvelia.collage.util.http.core;

import android.content.Context;

import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.HttpResponseListener;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;

/**
 * 请求队列：所有接口请求都经过这一个队列，结果由 {@link HttpResponseListener} 解析后回调。
 */
public class CallServer {

    private final RequestQueue requestQueue;

    private CallServer() {
        requestQueue = NoHttp.newRequestQueue(5);
    }

    public static CallServer getRequestInstance() {
        return InnerClass.instance;
    }

    private static class InnerClass {
        private static final CallServer instance = new CallServer();
    }

    /**
     * 添加一个请求到请求队列
     *
     * @param context   显示加载框用的上下文
     * @param what      请求标识，回调 onFailed 时带回
     * @param request   请求
     * @param method    接口路径，用于日志和回调
     * @param callback  结果回调，可为 null
     * @param isLoading 是否显示加载框
     */
    public <T> void add(Context context, int what, Request<T> request, String method,
                        HttpListener<T> callback, boolean isLoading) {
        requestQueue.add(what, request, new HttpResponseListener<>(context, method, callback, isLoading));
    }

    /**
     * 添加一个请求，结果原样交给 listener
     */
    <T> void add(int what, Request<T> request, OnResponseListener<T> listener) {
        requestQueue.add(what, request, listener);
    }
}
