/* Stand-in for NoHttp (not served by Maven Central): plain holder implementing Response. */
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.Headers;

class RestResponse<T> implements Response<T> {
    private final Request<T> request;
    private final Headers headers;
    private final T result;
    private final Exception exception;
    private final long networkMillis;

    RestResponse(Request<T> request, Headers headers, T result, Exception exception, long networkMillis) {
        this.request = request;
        this.headers = headers;
        this.result = result;
        this.exception = exception;
        this.networkMillis = networkMillis;
    }

    @Override
    public Request<T> request() {
        return request;
    }

    @Override
    public boolean isSucceed() {
        return exception == null;
    }

    @Override
    public int responseCode() {
        return headers == null ? -1 : headers.getResponseCode();
    }

    @Override
    public Headers getHeaders() {
        return headers;
    }

    @Override
    public T get() {
        return result;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public long getNetworkMillis() {
        return networkMillis;
    }
}
