/* Stand-in for GSYVideoPlayer's player callback (not served by Maven Central): only the hook the app calls. */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {

    void onClickStartThumb(String url, Object... objects);
}
