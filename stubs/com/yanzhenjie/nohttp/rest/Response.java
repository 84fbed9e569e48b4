/* Stand-in for NoHttp (not served by Maven Central): result of a request; any HTTP answer succeeds, IO/parse failures carry the exception. */
package com.yanzhenjie.nohttp.rest;

public interface Response<T> {
    boolean isSucceed();

    T get();

    Exception getException();

    long getNetworkMillis();
}
