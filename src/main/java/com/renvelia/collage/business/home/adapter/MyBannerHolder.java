package com.renvelia.collage.business.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ms.banner.holder.BannerViewHolder;
import com.renvelia.collage.util.image.ImageUtil;

/**
 * One page of an image banner: the picture at the given url, cropped to fill the page.
 */
public class MyBannerHolder implements BannerViewHolder<String> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void onBind(Context context, int position, String data) {
        ImageUtil.loadBanner(context, data, imageView);
    }
}
