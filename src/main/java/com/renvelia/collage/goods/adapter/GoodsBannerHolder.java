package com.renvelia.collage.goods.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ms.banner.holder.BannerViewHolder;
import com.renvelia.collage.util.image.ImageUtil;

/**
 * One page of the goods detail picture carousel: the whole picture, centred on a square page.
 */
public class GoodsBannerHolder implements BannerViewHolder<String> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return imageView;
    }

    @Override
    public void onBind(Context context, int position, String data) {
        ImageUtil.loadImage(context, data, imageView);
    }
}
