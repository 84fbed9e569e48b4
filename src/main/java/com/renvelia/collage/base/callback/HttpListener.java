package com.renvelia.collage.base.callback;

import com.yanzhenjie.nohttp.rest.Response;

/**
 * Callback of one backend request (see HttpResponseListener).
 * onSucceed: code 0; what is the server's msg, json the whole response body.
 * onError: the server answered with another code (what = code, msg = its message) or the body could not be read.
 * onFailed: the request itself failed (no network, timeout...).
 */
public interface HttpListener<T> {
    void onSucceed(String what, String json);

    void onFailed(int what, Response<T> response);

    void onError(String what, String msg);
}
