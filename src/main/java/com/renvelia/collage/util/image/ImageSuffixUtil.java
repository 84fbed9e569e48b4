package com.renvelia.collage.util.image;

/**
 * 图片地址后缀：让图片服务按宽度缩放后返回
 */
public class ImageSuffixUtil {

    /**
     * 宽 400px
     */
    public static final String COVER_400 = "?imageView2/2/w/400/q/80";

    /**
     * 宽 800px
     */
    public static final String COVER_800 = "?imageView2/2/w/800/q/80";
}
