/* Stand-in for GSYVideoPlayer's option builder (not served by Maven Central): applies the url and the Wi-Fi tip option to a player; the touch, looping and cache options have no effect here and are not kept. */
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.io.File;

public class GSYVideoOptionBuilder {
    private String url;
    private boolean needShowWifiTip = true;

    public GSYVideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        return this;
    }

    public GSYVideoOptionBuilder setNeedShowWifiTip(boolean needShowWifiTip) {
        this.needShowWifiTip = needShowWifiTip;
        return this;
    }

    public GSYVideoOptionBuilder setLooping(boolean looping) {
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        return this;
    }

    public GSYVideoOptionBuilder setCachePath(File cachePath) {
        return this;
    }

    public void build(GSYVideoPlayer player) {
        player.setNeedShowWifiTip(needShowWifiTip);
        player.setUp(url, null);
    }
}
