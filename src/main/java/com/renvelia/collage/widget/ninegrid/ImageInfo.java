package com.renvelia.collage.widget.ninegrid;

import java.io.Serializable;

/**
 * One picture of a NineGridView: the url shown in the grid (thumbnail), the url of the full
 * picture and its index in the grid.
 */
public class ImageInfo implements Serializable {
    private final String thumbnailUrl;
    private final String originUrl;
    private final int index;

    public ImageInfo(String thumbnailUrl, String originUrl, int index) {
        this.thumbnailUrl = thumbnailUrl;
        this.originUrl = originUrl;
        this.index = index;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public int getIndex() {
        return index;
    }
}
