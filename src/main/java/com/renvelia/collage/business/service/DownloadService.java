/*
 * Starts an APK download from the url carried by each start intent and passes the finished file to
 * the version-check installer. A start command with a url calls the download manager with an
 * anonymous listener that toasts on start, error and finish and logs progress. The service cannot
 * be bound and keeps no fields of its own, so all progress lives in that listener.
 */
package com.renvelia.collage.business.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.renvelia.collage.util.helper.DownApkManager;
import com.renvelia.collage.util.helper.VersionCheckUtil;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.download.DownloadListener;

import java.io.File;

public class DownloadService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        DLog.d("onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DLog.d("onStartCommand");
        // A sticky restart after the process died delivers no intent, and so no url.
        String url = intent == null ? null : intent.getStringExtra("url");
        DLog.d(url);
        // With no url the command returns the base default without starting a download.
        if (NullUtil.isNull(url)) {
            return super.onStartCommand(intent, flags, startId);
        }

        // Every download is handed the same file name, whatever the url.
        DownApkManager.downApk(url, "duoke.apk", new DownloadListener() {
            @Override
            public void onDownloadError(int what, Exception exception) {
                DToast.toast("下载失败，请重试");
            }

            @Override
            public void onStart(int what, boolean isResume, long beforeLength, Headers headers, long allCount) {
                DToast.toast("已开始下载");

            }

            @Override
            public void onProgress(int what, int progress, long fileCount, long speed) {
                DLog.d(progress);
            }

            @Override
            public void onFinish(int what, String filePath) {
                DToast.toast("下载完成，请安装");
                File file = new File(filePath);

                // Install runs only if the reported path exists on disk; otherwise the finish
                // toast is the only visible result.
                if (file.exists()) {

                    // The application instance is passed as the context, so the installer does not
                    // depend on this service staying alive.
                    VersionCheckUtil.getInstance().installApk(BaseApplication.getInstance(), file, 1, false);
                }
            }

            // A cancelled download gives the user no feedback.
            @Override
            public void onCancel(int what) {

            }
        });

        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
