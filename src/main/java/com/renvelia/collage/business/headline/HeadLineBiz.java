/*
 * Reports that a headline item was read by sending its id in a GET request to the headline-read
 * endpoint. The single instance lives in a static nested holder class. The JVM's class
 * initialization therefore creates it once, on the first getInstance call.
 */
package com.renvelia.collage.business.headline;

import android.annotation.SuppressLint;
import android.content.Context;

import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class HeadLineBiz {


    //====================================================================================================
    //  -- <<<< 单例模式 >>>>
    //----------------------------------------------------------------------------------------------------
    private static class InnerClass {
        /**
         * The lint suppression applies to the static instance field. The class holds no Context
         * field and receives one per call instead.
         */
        @SuppressLint("StaticFieldLeak")
        private static HeadLineBiz instance = new HeadLineBiz();
    }

    public static HeadLineBiz getInstance() {
        return InnerClass.instance;
    }


    /**
     * All three callbacks are empty, so the caller gets no result back, and neither errors nor
     * failures are reported. The final false is passed to AppApi, as in the view model's tab
     * request.
     */
    public void readHeadLine(Context context, int id) {
        final Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/system/headline/read", RequestMethod.GET);
        request.add("id", id);
        AppApi.getInstance().addRequest(context, request, "/system/headline/read", new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String value) {
            }

            @Override
            public void onError(String url, String msg) {
            }

            @Override
            public void onFailed(int url, Response<String> msg) {
            }
        }, false);


    }


}
