package com.renvelia.libmvvmframe.utils.common;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

/**
 * Tints images to show them as not selected.
 */
public final class TintDrawableUtil {

    private TintDrawableUtil() {
    }

    /**
     * Draws the view's image in grey; clearColorFilter() on the view brings the colours back.
     */
    public static void setImageDrawable(ImageView imageView) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
    }
}
