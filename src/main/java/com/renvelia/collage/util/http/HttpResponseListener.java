/*
 * Adapts NoHttp request events to the app's HttpListener. It shows a wait dialog while a request
 * runs, logs each reply and reports its network time, then reads the reply's code and msg fields
 * to choose between onSucceed and onError. An expired-token code clears the stored login state and
 * routes the user to login without calling the callback.
 */
package com.renvelia.collage.util.http;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.dialog.WaitDialogV2;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * @description 网络请求监听
 */
public class HttpResponseListener<T> implements OnResponseListener<T> {
    private final String method;
    private final HttpListener<T> callback;
    private final boolean isLoading;
    /**
     * Used only to show the wait dialog.
     */
    private Context context;

    public HttpResponseListener(Context context, String method, HttpListener<T> callback, boolean isLoading) {
        this.method = method;
        this.callback = callback;
        this.isLoading = isLoading;
        this.context = context;
    }


    /**
     * 即将请求。
     */
    @Override
    public void onStart(int what) {
        // The dialog appears only when isLoading is true, but onFinish dismisses unconditionally
        // through the static dismiss.
        if (isLoading) {
            WaitDialogV2.showSimpleWait(context, "加载中...");
        }
    }

    /**
     * 结束请求。
     */
    @Override
    public void onFinish(int what) {
        WaitDialogV2.dismiss();
    }

    /**
     * 成功。
     */
    @Override
    public void onSucceed(int what, Response<T> response) {
        String jsonStr = response.get().toString().trim();
        DLog.d("网络请求", "\n" + method + "\n" + response.getNetworkMillis() + "ms\n" + jsonStr);

        long loadTime = response.getNetworkMillis();
        // Every successful reply's network time is passed to analytics, labelled with the method
        // string.
        AnalysisUtil.getInstance().uploadHttpTimeAbove5(method, loadTime);

        try {
            // An empty body returns without calling the callback at all.
            if (TextUtils.isEmpty(jsonStr)){return;}
            // These two fixed method strings skip the code/msg handling and receive the raw body
            // with an empty msg.
            switch (method) {
                case "http://apiv4.yangkeduo.com/reviews/":
                case "https://api.pinduoduo.com/mall/":
                    if (callback != null) {
                        callback.onSucceed("", jsonStr);
                    }
                    return;
            }

            String errorMsg = "";
            // A missing or non-integer code leaves 0, which counts as success. Example: {"data":1}
            // gives onSucceed("", body).
            int errorCode = 0;
            // Set before the callback runs, so if onSucceed itself throws, the generic catch below
            // does not deliver the body a second time.
            boolean succeedCalled = false;
            try {
                JsonElement jsonElement = new JsonParser().parse(jsonStr);
                JsonObject jsonObject = jsonElement.getAsJsonObject();
                try {
                    errorCode = jsonObject.get("code").getAsInt();
                } catch (Exception e) {

                }
                try {
                    errorMsg = jsonObject.get("msg").getAsString();
                } catch (Exception e) {
                }

                if (errorCode == 0) {
                    if (callback != null) {
                        succeedCalled = true;
                        callback.onSucceed(errorMsg, jsonStr);
                    }
                } else if (errorCode == ErrorCode.TOKEN_INVALID_CODE) {
                    // Expired token: show the server msg or a default text, clear the login keys,
                    // open the main page and then login; the callback gets neither success nor
                    // error.
                    if (NullUtil.isNull(errorMsg)) {
                        DToast.toast("登录状态失效，请重新登录");
                    } else {
                        DToast.toast(errorMsg);
                    }

                    SPUtil.putBoolean("isLogin", false);
                    SPUtil.putString("login_info", "");
                    SPUtil.putString("discover_cookie", "");
                    SPUtil.putString("login_info", "");
                    RouterUtil.getInstance().toMainPage();
                    RouterUtil.getInstance().toLogin();
                } else if (errorCode == ErrorCode.SIGN_ERROR_CODE) {
                    // A signature error is both toasted and reported to the callback.
                    DToast.toast(errorMsg);
                    if (callback != null) {
                        callback.onError(String.valueOf(errorCode), errorMsg);
                    }
                } else {
                    if (callback != null) {
                        callback.onError(String.valueOf(errorCode), errorMsg);
                    }
                }
            } catch (JsonSyntaxException je) {
                // 非 JSON 响应：取最后一个冒号后的内容作为错误信息
                try {
                    if (!NullUtil.isNull(jsonStr)) {
                        String[] parts = jsonStr.split(":");
                        if (parts.length > 0) {
                            callback.onError("err", parts[parts.length - 1]);
                            return;
                        }
                        callback.onError("err", jsonStr);
                    }
                } catch (Exception e) {
                    // If the non-JSON path throws, for example because callback is null, the parse
                    // exception's message is reported instead.
                    callback.onError("exception", je.getLocalizedMessage());
                }
            } catch (Exception e) {
                // Other failures, such as a JSON array or a primitive where getAsJsonObject
                // throws, deliver the raw body as success unless success was already delivered.
                if (callback != null && !succeedCalled) {
                    callback.onSucceed("", jsonStr);
                }
            }
        } catch (Exception e) {
            // Exceptions thrown by the callbacks of the two fixed methods end up here as
            // onError("exception", ...).
            e.printStackTrace();
            if (callback != null) {
                callback.onError("exception", e.getLocalizedMessage());
            }
        }
    }

    /**
     * 失败。
     */
    @Override
    public void onFailed(int what, Response<T> response) {
        // Transport failures are forwarded unchanged, with the request's what and response.
        if (callback != null) {
            callback.onFailed(what, response);
        }
    }
}
