/*
 * Supplies banner item views to the banner library and fills them with images. createImageView
 * inflates the item layout and stores the context and a target size. onLoadImageView then sizes
 * each view to those values and loads a String URL into it through Glide. GIF URLs are downloaded
 * to a file and shown as an animated GifDrawable, and other URLs are center-cropped.
 * createImageView must run first, because onLoadImageView reads the context and size it stores.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.wikikii.bannerlib.banner.listener.OnLoadImageViewListener;
import com.renvelia.collage.util.image.cache.FileTarget;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.io.File;
import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class HomeTopBannerLoader implements OnLoadImageViewListener {

    /**
     * Shared by every view this loader fills and overwritten on each createImageView call, so all
     * items take the size from the latest call.
     */
    private int width, height;
    private Context context;

    @Override
    public View createImageView(Context context, boolean isBigImage) {
        View view;
        this.context = context;
        width = DeviceUtil.getPhoneWid(context);
        // Height follows a fixed 2.19 width-to-height ratio and is truncated: a width of 1080
        // gives 1080 / 2.19 = 493.15, so 493.
        height = (int) (width / 2.19);
        view = LayoutInflater.from(context).inflate(com.renvelia.collage.R.layout.item_home_top_banner, null, false);
        return view;
    }

    @Override
    public void onLoadImageView(final View view, Object image) {
        // The size is written into the view's existing params object in place rather than passed
        // through setLayoutParams.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        if (image instanceof String) {
            String uri = (String) image;
            // Only GifImageView items are loaded; other view types and non-String images are left
            // as they are.
            if (view instanceof GifImageView) {
                // Only the ending is checked, ignoring case, so a URL with a query string after
                // ".gif" goes to the plain Glide branch.
                if (uri.toLowerCase().endsWith(".gif")) {
                    Glide.with(context).downloadOnly().load(image).into(new FileTarget() {
                        @Override
                        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                            super.onResourceReady(resource, transition);
                            try {
                                // Built from the downloaded file. If the file cannot be decoded,
                                // the IOException is only printed and the view keeps its previous
                                // image.
                                GifDrawable gifFromFile = new GifDrawable(resource);
                                ((GifImageView) view).setImageDrawable(gifFromFile);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }else {
                    // Static banners skip Glide's memory cache, so each load looks past it.
                    RequestOptions options = new RequestOptions().centerCrop().skipMemoryCache(true);
                    Glide.with(context).load(image).apply(options).into((GifImageView) view);
                }

            }
        }
    }
}
