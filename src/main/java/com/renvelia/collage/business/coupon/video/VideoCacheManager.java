/*
 * Downloads videos into a cache folder, names each file by the MD5 of its URL, and copies cached
 * videos into the app's save folder. All downloads share one queue, so background caching and
 * user-started downloads compete for the same slots. addTask fills the cache silently, with no
 * caller feedback. addDownloadTask shows a wait dialog, copies straight from the cache when the
 * file is there, and otherwise downloads first and copies in onFinish. Every outcome goes to the
 * ResultListener, and every path of addDownloadTask closes the dialog. getCacheWithUrl and
 * getCacheFileWithUrl both map a URL to the same cache path, and only the first checks that the
 * file exists.
 */
package com.renvelia.collage.business.coupon.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import com.renvelia.collage.listener.ResultListener;
import com.renvelia.collage.util.dialog.WaitDialogV2;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.file.FileUtil;
import com.renvelia.libmvvmframe.utils.text.MD5Util;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadQueue;
import com.yanzhenjie.nohttp.download.DownloadRequest;

import java.io.File;

/**
 * 功能：视频缓存管理类
 */
public class VideoCacheManager {

    //缓存保存文件夹目录
    private String downloadFolderPath = "";
    //DownloadQueue对象（支持并行下载，同时最多下载3个任务)
    private DownloadQueue queue;

    /**
     * The cache folder is read once here, and every later path is built from it, so all lookups
     * and downloads use the folder known at construction.
     */
    public VideoCacheManager() {
        this.downloadFolderPath = FileUtil.getVideoCachePath();
        queue = NoHttp.newDownloadQueue(3);
    }

    //单例模式
    public static VideoCacheManager getInstance() {
        // Returns the holder's instance, which the JVM creates on first access to InnerClass, so
        // construction is lazy and happens once even across threads.
        return InnerClass.instance;
    }

    /**
     * Prefetches a video with no callback to the caller; a null or empty URL, or an already cached
     * file, ends the call before anything is queued.
     */
    public void addTask(String url){
        if(NullUtil.isNull(url)){
            DLog.d("视频地址为空！");
            return;
        }

        String urlCache = getCacheWithUrl(url);
        if(!NullUtil.isNull(urlCache)){
            DLog.d("缓存已存在！");
            return;
        }

        // The cache name is the MD5 of the whole URL string, so two URLs that differ only in their
        // query get separate cache files.
        String fileName = MD5Util.md5Encode(url);
        DownloadRequest downloadRequest = NoHttp.createDownloadRequest(url, downloadFolderPath, fileName, false, true);
        // Only onFinish does anything, and it only logs; errors and cancels are dropped without
        // any sign to the caller.
        DownloadListener listener = new DownloadListener() {
            @Override
            public void onDownloadError(int what, Exception exception) {

            }

            @Override
            public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {

            }

            @Override
            public void onProgress(int what, int progress, long fileCount, long speed) {

            }

            @Override
            public void onFinish(int what, String filePath) {
                DLog.d("缓存完毕一个视频");
            }

            @Override
            public void onCancel(int what) {

            }
        };

        // The same what value 1 is used for every task, so each callback is told apart by its own
        // listener instance, not by what.
        queue.add(1, downloadRequest, listener);
    }

    //下载视频重新拷贝到指定路径
    public void addDownloadTask(Context context, String url, final ResultListener resultListener){
        // Closes any dialog still open before showing the new one, so only one wait dialog is on
        // screen.
        WaitDialogV2.dismiss();
        WaitDialogV2.showSimpleWait(context, "下载中...");

        String fileName = MD5Util.md5Encode(url);

        String cacheUrl = getCacheWithUrl(url);
        final String folderPath = FileUtil.getAppImageSaveCommonPath() + "/";
        // The cache file has no extension; the copy in the save folder gets ".mp4", for example
        // "<md5>.mp4".
        final String newFileName = fileName + ".mp4";

        File videoCache = getCacheFileWithUrl(url);

        // Cache branch: copy without network, close the dialog and return, so no download is
        // queued for a video that is already cached.
        if(!NullUtil.isNull(cacheUrl)  && videoCache != null && videoCache.exists()){
            DLog.d("缓存已存在，直接拷贝缓存到相机文件夹即可");
            DLog.d("缓存为：" + videoCache.getAbsolutePath());
            DLog.d("目标路径：" + folderPath + newFileName);
            boolean bool = FileUtil.copyFile(videoCache, folderPath, newFileName);
            if(bool){
                if(resultListener != null){
                    // This branch passes the literal "success", while the download branch passes
                    // the saved path, so callers cannot treat the success value as a path in both
                    // cases.
                    resultListener.onSuccess("success");
                }
                ImageUtil.scanImage(new File(folderPath + "/" + newFileName));
            }else {
                if(resultListener != null){
                    resultListener.onFailed("failed", "");
                }
            }
            WaitDialogV2.dismiss();
            return;
        }

        // Downloads into the cache folder under the same MD5 name, so a later call for this URL
        // takes the cache branch above.
        DownloadRequest downloadRequest = NoHttp.createDownloadRequest(url, downloadFolderPath,
                fileName, false, false);
        DownloadListener listener = new DownloadListener() {
            @Override
            public void onDownloadError(int what, Exception exception) {
                // On error or cancel the dialog is closed and resultListener gets onFailed.
                if(resultListener != null){
                    resultListener.onFailed("failed", "");
                }
                WaitDialogV2.dismiss();
            }

            @Override
            public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {

            }

            @Override
            public void onProgress(int what, int progress, long fileCount, long speed) {

            }

            @Override
            public void onFinish(int what, String filePath) {
                DLog.d("下载完毕，直接拷贝缓存到相机文件夹即可");
                // Copies from the path NoHttp reports for the finished download, then reports and
                // closes the dialog whether or not the copy worked.
                boolean bool = FileUtil.copyFile(new File(filePath), folderPath, newFileName);
                if(bool){
                    String savePath = folderPath + "/" + newFileName;
                    if(resultListener != null){
                        resultListener.onSuccess(savePath);
                    }
                    ImageUtil.scanImage(new File(savePath));
                }else {
                    if(resultListener != null){
                        resultListener.onFailed("failed", "");
                    }
                }
                WaitDialogV2.dismiss();
            }

            @Override
            public void onCancel(int what) {
                // A cancel is reported the same way as a download error, so the caller sees only
                // onFailed.
                if(resultListener != null){
                    resultListener.onFailed("failed", "");
                }
                WaitDialogV2.dismiss();
            }
        };
        queue.add(1, downloadRequest, listener);
    }

    //通过url查询本地是否有缓存
    public String getCacheWithUrl(String url){
        if(NullUtil.isNull(url)){
            return null;
        }
        // 将URL进行MD5加密，然后根据MD5去downloadFolder下面找文件，找到了直接返回本地地址
        String fileName = MD5Util.md5Encode(url);
        String cachePath =  downloadFolderPath + File.separator + fileName;

        File file = new File(cachePath);
        // 如果cachePath不存在的话，说明本地缓存中没有该视频，此时返回null
        if (!file.exists()){
            return null;

        } else{ // 如果存在的话，说明本地已经缓存该视频，直接返回缓存地址
            return Uri.parse("file://" + file.getAbsolutePath()).toString();
        }
    }

    //获取url对应的缓存文件（不检查是否存在）
    public File getCacheFileWithUrl(String url){
        if(NullUtil.isNull(url)){
            return null;
        }
        // 缓存文件名为URL的MD5值
        String fileName = MD5Util.md5Encode(url);
        String cachePath =  downloadFolderPath + File.separator + fileName;

        File file = new File(cachePath);

        return file;
    }

    /**
     * Holder class for the lazily created singleton.
     */
    private static class InnerClass{
        @SuppressLint("StaticFieldLeak")
        private static VideoCacheManager instance = new VideoCacheManager();
    }
}
