/*
 * Holds one shared MallBiz, created when the nested InnerClass is first initialized, which the JVM
 * does once, on the first getInstance call. doMallLook sends a GET to /goods/mall/seeLook with the
 * mall id and ignores the outcome: every callback is empty, so callers get no result or error.
 */
package com.renvelia.collage.business.mall;

import android.annotation.SuppressLint;

import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class MallBiz {


    private static class InnerClass {
        @SuppressLint("StaticFieldLeak")
        private static MallBiz instance = new MallBiz();
    }

    public static MallBiz getInstance() {
        return InnerClass.instance;
    }


    public void doMallLook(String mallId) {
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL.concat("/goods/mall/seeLook"), RequestMethod.GET);
        // The id is sent as the mallId parameter. The request uses the application context, so it
        // does not depend on any screen.
        request.add("mallId", mallId);
        AppApi.getInstance().addRequest(BaseApplication.getInstance(), request,
                "/goods/mall/seeLook", new HttpListener<String>() {
                    @Override
                    public void onSucceed(String tag, String json) {

                    }

                    @Override
                    public void onError(String tag, String message) {

                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {

                    }
                }, false);
    }
}
