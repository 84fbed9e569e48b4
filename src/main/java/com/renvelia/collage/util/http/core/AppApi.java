/*
 * Single entry point for backend calls. Normal and cache-first requests get the common headers and
 * go through CallServer's shared queue. Event reports get the same headers but use this class's
 * own one-at-a-time queue. getSimpleString goes through CallServer without headers and with a
 * listener that passes the body on as is. Cache-first requests wrap the caller's listener, so the
 * cache is written and failures are filtered before the caller sees a result.
 */
package com.renvelia.collage.util.http.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.renvelia.collage.BuildConfig;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.cache.CacheManager;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.dialog.WaitDialogV2;
import com.renvelia.collage.util.http.HttpResponseListener;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.text.MD5Util;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;

/**
 * 网络请求入口
 * <p>
 * Every backend request carries the user's token and the app version as headers. Responses are
 * parsed by {@link HttpResponseListener} (code 0 → onSucceed, other codes → onError, no answer →
 * onFailed).
 * <p>
 * Cache-first requests keep the last good JSON of a key (the path, without parameters) in
 * cache/http, the folder FileUtil.deleteHttpCache() clears.
 */
public class AppApi {

    /**
     * 缓存目录名（应用 cache 目录下）
     */
    private static final String HTTP_CACHE_DIR = "http";

    /**
     * 事件上报单独排队，一次一个
     */
    private final RequestQueue eventQueue = NoHttp.newRequestQueue(1);

    /**
     * Used to deliver cached JSON on the main thread after addRequestUseCacheFirst has returned.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialization makes that thread-safe.
     */
    public static AppApi getInstance() {
        return InnerClass.instance;
    }

    private static class InnerClass {
        private static final AppApi instance = new AppApi();
    }

    /**
     * 普通请求
     *
     * @param what      接口路径，作为回调的标识
     * @param isLoading 是否显示加载框
     */
    public <T> void addRequest(Context context, Request<T> request, String what, HttpListener<T> callback, boolean isLoading) {
        addCommonHeaders(request);
        CallServer.getRequestInstance().add(context, 0, request, what, callback, isLoading);
    }

    /**
     * 普通请求，指定连接失败时的重试次数
     */
    public <T> void addRequest(Context context, Request<T> request, String what, HttpListener<T> callback, boolean isLoading, int retryCount) {
        // The retry count is set on the request itself before the normal path adds the headers and
        // queues it.
        request.setRetryCount(retryCount);
        addRequest(context, request, what, callback, isLoading);
    }

    /**
     * 缓存优先的请求
     *
     * @param what            接口路径，也是缓存的 key（不含参数）
     * @param isLoading       是否显示加载框
     * @param isUseCacheFirst 是否先回调本地缓存的数据，再请求网络（成功的结果存为新的缓存）
     * @param isLoadMore      是否是加载更多（后面的页）：不读也不写缓存，缓存只保存第一页
     */
    public <T> void addRequestUseCacheFirst(Context context, Request<T> request, String what, boolean isLoading,
                                            boolean isUseCacheFirst, boolean isLoadMore, HttpListener<T> callback) {
        addRequestUseCacheFirst(context, request, what, isLoading, isUseCacheFirst, isLoadMore, 0, callback);
    }

    /**
     * 缓存优先的请求
     *
     * @param requestWhat 请求标识，回调 onFailed 时带回
     */
    public <T> void addRequestUseCacheFirst(Context context, Request<T> request, final String what, boolean isLoading,
                                            boolean isUseCacheFirst, boolean isLoadMore, int requestWhat,
                                            final HttpListener<T> callback) {
        // The key is only the path, so calls to the same path with different parameters share one
        // file. A later first page for another category overwrites the earlier one.
        final File cacheFile = getCacheFile(what);
        // Load-more pages neither read nor write the cache, so only first pages are kept.
        final boolean useCache = isUseCacheFirst && !isLoadMore;
        boolean cacheDelivered = false;
        if (useCache && callback != null) {
            final String cache = CacheManager.getContentFromFile(cacheFile);
            // A missing cache or one with only whitespace counts as no cache, and then the network
            // answer is the only result.
            if (cache != null && cache.trim().length() > 0) {
                DLog.d("网络请求", "\n" + what + "\n使用缓存");
                cacheDelivered = true;
                // When the cache is delivered, the caller's onSucceed runs twice: first with the
                // cached JSON, then with the fresh JSON if the request succeeds.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSucceed(what, cache);
                    }
                });
            }
        }
        // A final copy lets the anonymous listener read whether the cache was shown.
        final boolean hasCache = cacheDelivered;
        HttpListener<T> listener = new HttpListener<T>() {
            @Override
            public void onSucceed(String msg, String json) {
                if (useCache) {
                    // The cache is written only when this request was allowed to read it, so plain
                    // or load-more requests never refresh it.
                    CacheManager.saveJsonToFile(json, cacheFile.getAbsolutePath());
                }
                if (callback != null) {
                    callback.onSucceed(msg, json);
                }
            }

            @Override
            public void onFailed(int failedWhat, Response<T> response) {
                // The cached data already shown stands in for an answer that never came.
                if (callback != null && !hasCache) {
                    callback.onFailed(failedWhat, response);
                }
            }

            @Override
            public void onError(String code, String msg) {
                // Errors from the server are always forwarded, even after cached data was shown.
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }
        };
        addCommonHeaders(request);
        CallServer.getRequestInstance().add(context, requestWhat, request, what, listener, isLoading);
    }

    /**
     * 事件上报：单独的队列，失败不重试
     */
    public void eventEnqueue(Context context, Request<String> request, String what, HttpListener<String> callback, boolean isLoading) {
        // With 0 retries, a report that fails to connect is dropped.
        request.setRetryCount(0);
        addCommonHeaders(request);
        // This queue runs one request at a time, so reports go out one after another and do not
        // use CallServer's queue.
        eventQueue.add(0, request, new HttpResponseListener<>(context, what, callback, isLoading));
    }

    /**
     * GET 一个地址，原样返回内容（如 OSS 上的 JSON 文件），不按接口格式解析
     */
    public void getSimpleString(final Context context, final String url, final boolean isLoading, final HttpListener<String> callback) {
        // Plain string request with no common headers. It is not parsed by HttpResponseListener,
        // and onSucceed gets the url instead of an interface path as its first argument.
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        CallServer.getRequestInstance().add(0, request, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {
                // The dialog opened here is closed in onFinish, which is called after both success
                // and failure.
                if (isLoading) {
                    WaitDialogV2.showSimpleWait(context, "加载中...");
                }
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                if (callback != null) {
                    callback.onSucceed(url, response.get());
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                if (callback != null) {
                    callback.onFailed(what, response);
                }
            }

            @Override
            public void onFinish(int what) {
                if (isLoading) {
                    WaitDialogV2.dismiss();
                }
            }
        });
    }

    private void addCommonHeaders(Request<?> request) {
        // The token is read when the request is queued, so a login after queueing does not update
        // it.
        request.addHeader("token", UserInfoUtil.getUserToken());
        request.addHeader("version", BuildConfig.VERSION_NAME);
        request.addHeader("app", "1");
    }

    private File getCacheFile(String key) {
        File dir = new File(BaseApplication.getInstance().getCacheDir(), HTTP_CACHE_DIR);
        // The file name is the MD5 of the key, and a null key shares the file of the empty key.
        return new File(dir, MD5Util.md5Encode(key == null ? "" : key));
    }
}
