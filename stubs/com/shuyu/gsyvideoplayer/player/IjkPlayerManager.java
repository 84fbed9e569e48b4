/* Stand-in for GSYVideoPlayer's ijkplayer manager (native player, not served by Maven Central): only keeps the log level. */
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
    private static int logLevel;

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
