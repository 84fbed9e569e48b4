package com.renvelia.collage.business.discovery;

import android.content.Context;
import android.content.Intent;

import com.renvelia.collage.base.bean.goods.GoodsBean;

import java.util.ArrayList;

/**
 * Intent that opens DiscoverPhotoActivity, the full-screen preview of a discover post's images,
 * with the extras it reads.
 */
public class DiscoverPhotoIntent extends Intent {

    public DiscoverPhotoIntent(Context packageContext) {
        super(packageContext, DiscoverPhotoActivity.class);
    }

    /**
     * Urls of the images to page through.
     */
    public void setPhotoPaths(ArrayList<String> photoPaths) {
        putStringArrayListExtra(DiscoverPhotoActivity.EXTRA_PHOTOS, photoPaths);
    }

    /**
     * Index of the image shown first.
     */
    public void setCurrentItem(int currentItem) {
        putExtra(DiscoverPhotoActivity.EXTRA_CURRENT_ITEM, currentItem);
    }

    /**
     * The goods of the post, shown under the images; may be null.
     */
    public void setGoodsBean(GoodsBean goodsBean) {
        putExtra(DiscoverPhotoActivity.EXTRA_GOODS_BEAN, goodsBean);
    }

    public void setFromType(String fromType) {
        putExtra(DiscoverPhotoActivity.EXTRA_FROM_TYPE, fromType);
    }
}
