/* Stand-in for GSYVideoPlayer's ijkplayer manager (native player, not served by Maven Central): nothing plays here, so the log level is not used. */
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {

    public static void setLogLevel(int level) {
    }
}
