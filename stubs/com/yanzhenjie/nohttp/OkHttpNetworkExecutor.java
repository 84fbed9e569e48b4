/* Stand-in for NoHttp (not served by Maven Central): runs requests with one shared OkHttp client. */
package com.yanzhenjie.nohttp;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkHttpNetworkExecutor {
    private final OkHttpClient client = new OkHttpClient();

    /** A call with the given timeouts; the client keeps OkHttp's default proxy selector. */
    Call newCall(okhttp3.Request request, int connectTimeout, int readTimeout) {
        OkHttpClient c = client.newBuilder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .build();
        return c.newCall(request);
    }
}
