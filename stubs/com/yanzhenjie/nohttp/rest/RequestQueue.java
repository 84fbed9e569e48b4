/* Stand-in for NoHttp (not served by Maven Central): runs requests on a small thread pool and reports to the main thread. */
package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.BasicRequest;
import com.yanzhenjie.nohttp.Headers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class RequestQueue {
    private final ThreadPoolExecutor executor;
    private final List<Request<?>> running = new ArrayList<>();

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
        synchronized (running) {
            running.add(request);
        }
        executor.execute(() -> {
            if (!request.isCanceled()) {
                post(() -> listener.onStart(what));
                Response<T> response = perform(request);
                post(() -> {
                    if (!request.isCanceled()) {
                        if (response.isSucceed()) listener.onSucceed(what, response);
                        else listener.onFailed(what, response);
                    }
                    listener.onFinish(what);
                });
            }
            synchronized (running) {
                running.remove(request);
            }
        });
    }

    private static <T> Response<T> perform(Request<T> request) {
        long start = System.nanoTime();
        Headers headers = null;
        T result = null;
        Exception error = null;
        try (okhttp3.Response r = request.execute()) {
            headers = new Headers(r.headers(), r.code());
            byte[] body = r.body() == null ? null : r.body().bytes();
            result = request.parseResponse(headers, body);
        } catch (Exception e) {
            error = BasicRequest.toError(e);
        }
        long millis = (System.nanoTime() - start) / 1000000;
        return new RestResponse<>(request, headers, result, error, millis);
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public void cancelBySign(Object sign) {
        synchronized (running) {
            for (Request<?> r : running) {
                if (sign != null && sign.equals(r.getCancelSign())) r.cancel();
            }
        }
    }

    public void cancelAll() {
        synchronized (running) {
            for (Request<?> r : running) r.cancel();
        }
    }

    /** Cancels everything and lets the worker threads end. */
    public void stop() {
        cancelAll();
        executor.shutdown();
    }
}
