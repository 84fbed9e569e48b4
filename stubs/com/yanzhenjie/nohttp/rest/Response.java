/* Stand-in for NoHttp (not served by Maven Central): result of a request; any HTTP answer succeeds, IO/parse failures carry the exception. */
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.Headers;

public interface Response<T> {
    Request<T> request();

    boolean isSucceed();

    int responseCode();

    Headers getHeaders();

    T get();

    Exception getException();

    long getNetworkMillis();
}
