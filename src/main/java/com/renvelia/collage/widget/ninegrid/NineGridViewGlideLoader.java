/*
 * Connects NineGridView's ImageLoader to Glide: pictures are shown through ImageUtil's rounded
 * loading and released by clearing the view's Glide request.
 */
package com.renvelia.collage.widget.ninegrid;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renvelia.collage.util.image.ImageUtil;

/**
 * Loads NineGridView pictures with Glide (through ImageUtil, rounded corners).
 */
public class NineGridViewGlideLoader implements NineGridView.ImageLoader {

    @Override
    public void onDisplayImage(Context context, ImageView imageView, String url) {
        ImageUtil.loadRoundImage(context, url, imageView);
    }

    @Override
    public void onClearImage(ImageView imageView) {
        // Cancels any pending load and frees the resource, so a reused view does not receive an
        // old picture.
        Glide.with(imageView).clear(imageView);
    }
}
