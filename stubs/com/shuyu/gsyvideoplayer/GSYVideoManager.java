/* Stand-in for GSYVideoPlayer's media manager (not served by Maven Central): remembers the player last prepared so releaseAllVideos can release it. */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.lang.ref.WeakReference;

public class GSYVideoManager {
    private static WeakReference<GSYVideoPlayer> current;

    /** Called by a player when it prepares; like the single real media player, a previous player is released. */
    public static void setCurrentPlayer(GSYVideoPlayer player) {
        GSYVideoPlayer previous = current != null ? current.get() : null;
        current = new WeakReference<>(player);
        if (previous != null && previous != player) {
            previous.release();
        }
    }

    public static void releaseAllVideos() {
        GSYVideoPlayer player = current != null ? current.get() : null;
        current = null;
        if (player != null) {
            player.release();
        }
    }
}
