/* Stand-in for NoHttp (not served by Maven Central): runs requests on a small thread pool and reports to the main thread. */
package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.BasicRequest;
import com.yanzhenjie.nohttp.Headers;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class RequestQueue {
    private final ThreadPoolExecutor executor;

    public RequestQueue(int threadPoolSize) {
        executor = new ThreadPoolExecutor(threadPoolSize, threadPoolSize, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), r -> {
                    Thread t = new Thread(r, "NoHttp-Request");
                    t.setDaemon(true);
                    return t;
                });
        executor.allowCoreThreadTimeOut(true);
    }

    /** Queues the request; the listener gets onStart, then onSucceed or onFailed, then onFinish. */
    public <T> void add(int what, Request<T> request, OnResponseListener<T> listener) {
        executor.execute(() -> {
            post(() -> listener.onStart(what));
            Response<T> response = perform(request);
            post(() -> {
                if (response.isSucceed()) listener.onSucceed(what, response);
                else listener.onFailed(what, response);
                listener.onFinish(what);
            });
        });
    }

    /** Stops the queue's threads; requests not yet run are dropped. */
    public void stop() {
        executor.shutdownNow();
    }

    private static <T> Response<T> perform(Request<T> request) {
        long start = System.nanoTime();
        T result = null;
        Exception error = null;
        try (okhttp3.Response r = request.execute()) {
            byte[] body = r.body() == null ? null : r.body().bytes();
            result = request.parseResponse(new Headers(r.headers()), body);
        } catch (Exception e) {
            error = BasicRequest.toError(e);
        }
        long millis = (System.nanoTime() - start) / 1000000;
        return new RestResponse<>(result, error, millis);
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
