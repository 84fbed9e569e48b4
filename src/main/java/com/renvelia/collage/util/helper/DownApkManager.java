/*
 * Downloads an installation package through a lazily created NoHttp download queue with a single
 * worker, saving it into a Downloads folder picked at call time by getApkFolder. Progress and the
 * result go straight to the caller's listener.
 */
package com.renvelia.collage.util.helper;

import android.content.Context;
import android.os.Environment;

import com.renvelia.libmvvmframe.base.BaseApplication;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadQueue;
import com.yanzhenjie.nohttp.download.DownloadRequest;

import java.io.File;

/**
 * 安装包下载：存到应用外部文件目录的 Download 下（无外部存储时用内部文件目录），每次重新下载。
 */
public class DownApkManager {

    private static DownloadQueue downloadQueue;

    private static synchronized DownloadQueue getDownloadQueue() {
        if (downloadQueue == null) {
            // A pool size of 1 means a second downApk call waits until the running download ends.
            downloadQueue = NoHttp.newDownloadQueue(1);
        }
        return downloadQueue;
    }

    /**
     * 下载安装包
     *
     * @param url      下载地址
     * @param fileName 保存的文件名
     * @param listener 下载进度和结果
     */
    public static void downApk(String url, String fileName, DownloadListener listener) {
        DownloadRequest request = NoHttp.createDownloadRequest(url, getApkFolder(), fileName, true, true);
        // Every download is queued with what 0, so listeners cannot tell two downloads apart by
        // that id.
        getDownloadQueue().add(0, request, listener);
    }

    private static String getApkFolder() {
        Context context = BaseApplication.getInstance();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when shared storage is not available, so the internal
        // files folder is used instead.
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        return dir.getAbsolutePath();
    }
}
