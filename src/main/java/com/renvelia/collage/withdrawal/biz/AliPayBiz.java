package com.renvelia.collage.withdrawal.biz;

import android.app.Application;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * Alipay account requests shared by the bind and modify screens. Success is announced on the
 * event bus (ALIPAY_CODE_SUCCESS / ALIPAY_BIND_SUCCESS); server errors are shown as toasts.
 */
public class AliPayBiz {

    private static final String PATH_CODE = "/user/member/yzm";
    private static final String PATH_BIND = "/income/account/alipay/bind";

    private AliPayBiz() {
    }

    /**
     * Sends an SMS code to the user's bound mobile.
     */
    public static void getCode(Application application) {
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL + PATH_CODE, RequestMethod.POST);
        request.add("mobile", UserInfoUtil.getUserParam("user_mobile"));
        AppApi.getInstance().addRequest(application, request, PATH_CODE, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String json) {
                LiveEventBus.get().with(BaseEventBus.Tag.ALIPAY_CODE_SUCCESS, Boolean.class).post(true);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
            }

            @Override
            public void onError(String what, String msg) {
                DToast.toast(msg);
            }
        }, true);
    }

    /**
     * Binds (or, with the verifySign of a passed check of the old account, changes) the Alipay
     * account.
     *
     * @param captcha the SMS code
     */
    public static void aliPayBind(Application application, String accountNum, String accountName, String captcha, String verifySign) {
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL + PATH_BIND, RequestMethod.POST);
        request.add("accountNum", accountNum);
        request.add("accountName", accountName);
        request.add("yzm", captcha);
        request.add("verifySign", verifySign);
        AppApi.getInstance().addRequest(application, request, PATH_BIND, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String json) {
                LiveEventBus.get().with(BaseEventBus.Tag.ALIPAY_BIND_SUCCESS, Boolean.class).post(true);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
            }

            @Override
            public void onError(String what, String msg) {
                DToast.toast(msg);
            }
        }, true);
    }
}
