/* Stand-in for NoHttp (not served by Maven Central): runs downloads on a small thread pool and reports to the main thread. */
package com.yanzhenjie.nohttp.download;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.BasicRequest;
import com.yanzhenjie.nohttp.Headers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DownloadQueue {
    private final ThreadPoolExecutor executor;

    public DownloadQueue(int threadPoolSize) {
        executor = new ThreadPoolExecutor(threadPoolSize, threadPoolSize, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), r -> {
                    Thread t = new Thread(r, "NoHttp-Download");
                    t.setDaemon(true);
                    return t;
                });
        executor.allowCoreThreadTimeOut(true);
    }

    public void add(int what, DownloadRequest request, DownloadListener listener) {
        executor.execute(() -> {
            try {
                download(what, request, listener);
            } catch (Exception e) {
                Exception error = BasicRequest.toError(e);
                post(() -> listener.onDownloadError(what, error));
            }
        });
    }

    private void download(int what, DownloadRequest request, DownloadListener listener) throws Exception {
        File folder = new File(request.getFileFolder());
        File target = new File(folder, fileName(request));
        if (target.exists()) {
            if (!request.isDeleteOld()) {
                // An earlier download is kept and reported as finished.
                post(() -> listener.onFinish(what, target.getAbsolutePath()));
                return;
            }
            target.delete();
        }
        if (!folder.isDirectory() && !folder.mkdirs()) {
            // NoHttp reports this as a StorageReadWriteError; this stub gives a NetworkError
            // through toError.
            throw new IOException("Cannot create folder " + folder);
        }
        File temp = new File(folder, target.getName() + ".nohttp");
        long range = 0;
        if (request.isRange() && temp.exists()) range = temp.length();
        else if (temp.exists()) temp.delete();
        request.setRangeStart(range);

        try (okhttp3.Response r = request.execute()) {
            // A non-2xx answer ends up as a NetworkError here, whereas NoHttp reports a
            // ServerError for it.
            if (!r.isSuccessful()) throw new IOException("Server answered " + r.code() + " for " + request.url());
            boolean resume = range > 0 && r.code() == 206;
            long rangeSize = resume ? range : 0;
            long contentLength = r.body().contentLength();
            long allCount = contentLength < 0 ? 0 : rangeSize + contentLength;
            Headers headers = new Headers(r.headers());
            post(() -> listener.onStart(what, resume, rangeSize, headers, allCount));

            InputStream in = r.body().byteStream();
            OutputStream out = new FileOutputStream(temp, resume);
            long count = rangeSize;
            int lastProgress = -1;
            long lastTime = System.currentTimeMillis();
            long lastCount = count;
            byte[] buffer = new byte[8192];
            try {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    count += n;
                    int progress = allCount > 0 ? (int) (count * 100 / allCount) : 0;
                    long now = System.currentTimeMillis();
                    if (progress != lastProgress || now - lastTime >= 500) {
                        long speed = now > lastTime ? (count - lastCount) * 1000 / (now - lastTime) : 0;
                        long fileCount = count;
                        post(() -> listener.onProgress(what, progress, fileCount, speed));
                        lastProgress = progress;
                        lastTime = now;
                        lastCount = count;
                    }
                }
            } finally {
                out.close();
            }
        }
        // NoHttp reports a failed rename as a FileCannotRenameError; here it becomes a
        // NetworkError.
        if (!temp.renameTo(target)) throw new IOException("Cannot rename " + temp + " to " + target);
        post(() -> listener.onFinish(what, target.getAbsolutePath()));
    }

    /** The given file name, or the last segment of the url when none was given. */
    private static String fileName(DownloadRequest request) {
        String name = request.getFileName();
        if (name != null && name.length() > 0) return name;
        String url = request.url();
        int q = url.indexOf('?');
        if (q >= 0) url = url.substring(0, q);
        name = url.substring(url.lastIndexOf('/') + 1);
        return name.length() > 0 ? name : "download";
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
