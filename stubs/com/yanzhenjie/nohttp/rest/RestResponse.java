/* Stand-in for NoHttp (not served by Maven Central): plain holder implementing Response. */
package com.yanzhenjie.nohttp.rest;

class RestResponse<T> implements Response<T> {
    private final T result;
    private final Exception exception;
    private final long networkMillis;

    RestResponse(T result, Exception exception, long networkMillis) {
        this.result = result;
        this.exception = exception;
        this.networkMillis = networkMillis;
    }

    @Override
    public boolean isSucceed() {
        return exception == null;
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
