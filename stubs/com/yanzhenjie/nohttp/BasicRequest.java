/* Stand-in for NoHttp (not served by Maven Central): url, method, params, headers, timeouts and the OkHttp call shared by all requests. */
package com.yanzhenjie.nohttp;

import com.yanzhenjie.nohttp.error.NetworkError;
import com.yanzhenjie.nohttp.error.TimeoutError;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.HttpUrl;

public abstract class BasicRequest {
    private final String url;
    private final RequestMethod method;
    private final List<String[]> params = new ArrayList<>();
    private final List<String[]> headers = new ArrayList<>();
    private int connectTimeout = -1;
    private int readTimeout = -1;
    private int retryCount = -1;

    protected BasicRequest(String url, RequestMethod method) {
        this.url = url;
        this.method = method == null ? RequestMethod.GET : method;
    }

    public void add(String key, String value) {
        params.add(new String[]{key, value == null ? "" : value});
    }

    public void add(String key, int value) {
        add(key, String.valueOf(value));
    }

    public void add(String key, boolean value) {
        add(key, String.valueOf(value));
    }

    public void addHeader(String key, String value) {
        headers.add(new String[]{key, value == null ? "" : value});
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /** The url that is fetched: for GET with the params in its query string. */
    public String url() {
        HttpUrl httpUrl = buildUrl();
        return httpUrl == null ? url : httpUrl.toString();
    }

    private HttpUrl buildUrl() {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null || method != RequestMethod.GET) return httpUrl;
        HttpUrl.Builder b = httpUrl.newBuilder();
        for (String[] p : params) b.addQueryParameter(p[0], p[1]);
        return b.build();
    }

    /** Headers added on top of the ones set by the caller (e.g. a Range header for downloads). */
    protected void onPrepareHeaders(okhttp3.Request.Builder builder) {
    }

    /**
     * Runs the request on the calling thread, retrying failed connections as configured.
     * IO failures are turned into NoHttp's error types.
     */
    public okhttp3.Response execute() throws Exception {
        HttpUrl httpUrl = buildUrl();
        if (httpUrl == null) throw new IOException("Malformed url: " + url);
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(httpUrl);
        for (String[] h : headers) builder.addHeader(h[0], h[1]);
        onPrepareHeaders(builder);
        if (method == RequestMethod.POST) {
            FormBody.Builder form = new FormBody.Builder();
            for (String[] p : params) form.add(p[0], p[1]);
            builder.post(form.build());
        }
        okhttp3.Request request = builder.build();

        InitializationConfig config = NoHttp.getInitializeConfig();
        int ct = connectTimeout >= 0 ? connectTimeout : config.getConnectionTimeout();
        int rt = readTimeout >= 0 ? readTimeout : config.getReadTimeout();
        int retries = retryCount >= 0 ? retryCount : config.getRetryCount();
        Logger.d(method + " " + httpUrl);
        for (int i = 0; ; i++) {
            try {
                return config.getNetworkExecutor().newCall(request, ct, rt).execute();
            } catch (IOException e) {
                Logger.e("Request failed: " + httpUrl, e);
                if (i >= retries) throw toError(e);
            }
        }
    }

    /** Maps an IO failure (also one while reading a body) to NoHttp's error types; others pass through. */
    public static Exception toError(Exception e) {
        if (!(e instanceof IOException)) return e;
        if (e instanceof SocketTimeoutException
                || (e instanceof InterruptedIOException && "timeout".equals(e.getMessage()))) {
            return new TimeoutError(e.getMessage(), e);
        }
        return new NetworkError(e.getMessage(), e);
    }
}
