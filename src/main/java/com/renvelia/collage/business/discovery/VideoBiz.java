package com.renvelia.collage.business.discovery;

import android.content.Context;

import com.renvelia.collage.base.callback.CommenCallback;
import com.renvelia.collage.business.coupon.video.VideoCacheManager;
import com.renvelia.collage.listener.ResultListener;
import com.renvelia.libmvvmframe.utils.common.DToast;

/**
 * Saving of discover videos.
 */
public class VideoBiz {

    private VideoBiz() {
    }

    /**
     * Downloads the mp4 at url (or takes it from the video cache) into the phone's picture folder.
     * On success the callback is called, or, without one, a toast tells the user it was saved.
     */
    public static void downMp4(Context context, String url, final CommenCallback callback) {
        VideoCacheManager.getInstance().addDownloadTask(context, url, new ResultListener() {
            @Override
            public void onSuccess(String result) {
                if (callback != null) {
                    callback.onCallBack();
                } else {
                    DToast.toast("视频已保存到相册");
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                DToast.toast("下载失败，请重试");
            }
        });
    }
}
