/* Stand-in for NoHttp (not served by Maven Central): a request whose body is parsed into T. */
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.BasicRequest;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.RequestMethod;

public abstract class Request<T> extends BasicRequest {

    public Request(String url, RequestMethod method) {
        super(url, method);
    }

    /** Turns the response body into the result; called on the worker thread. */
    public abstract T parseResponse(Headers responseHeaders, byte[] responseBody) throws Exception;
}
