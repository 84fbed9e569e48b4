/*
 * Glide transformation that redraws a bitmap with rounded corners on only some corners, optionally
 * cut in by a margin. transform fills a rounded path with a shader over the source image, and
 * cornerRadii picks which of the four corners get the radius. equals, hashCode and
 * updateDiskCacheKey all use radius, margin and cornerType, so Glide keeps a separate cached
 * result for each setting.
 */
package com.renvelia.collage.util.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 圆角变换：只对 cornerType 指定的角做圆角，margin 为四周留白（px）。
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    /**
     * VERSION is part of the disk cache key, so changing it makes Glide stop reusing results
     * stored under the old key.
     */
    private static final int VERSION = 1;
    private static final String ID = "com.renvelia.collage.util.image.RoundedCornersTransformation." + VERSION;

    public enum CornerType {
        ALL,
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT,
        TOP, BOTTOM, LEFT, RIGHT
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    /**
     * Same as margin 0: the rounded shape covers the whole bitmap.
     */
    public RoundedCornersTransformation(int radius, CornerType cornerType) {
        this(radius, 0, cornerType);
    }

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();

        // The output has the source's size, and outWidth and outHeight are not used.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // The area outside the rounded path must stay transparent and not turn opaque.
        bitmap.setHasAlpha(true);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // A shader with no matrix maps source pixels one to one from the origin. The margin
        // therefore crops each edge and leaves it transparent instead of shrinking the image.
        // Example: 100x100 with margin 10 shows source pixels 10 to 90 inside a 10px clear border.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        RectF rect = new RectF(margin, margin, width - margin, height - margin);
        Path path = new Path();
        path.addRoundRect(rect, cornerRadii(), Path.Direction.CW);
        canvas.drawPath(path, paint);
        // Detaches the canvas so it no longer draws into the bitmap handed back to Glide.
        canvas.setBitmap(null);
        return bitmap;
    }

    /**
     * Radii in the order Path.addRoundRect takes them: top-left, top-right, bottom-right,
     * bottom-left, each as an x/y pair.
     */
    private float[] cornerRadii() {
        float r = radius;
        float tl = 0, tr = 0, br = 0, bl = 0;
        switch (cornerType) {
            case ALL:
                tl = tr = br = bl = r;
                break;
            case TOP_LEFT:
                tl = r;
                break;
            case TOP_RIGHT:
                tr = r;
                break;
            case BOTTOM_LEFT:
                bl = r;
                break;
            case BOTTOM_RIGHT:
                br = r;
                break;
            case TOP:
                tl = tr = r;
                break;
            case BOTTOM:
                bl = br = r;
                break;
            case LEFT:
                tl = bl = r;
                break;
            case RIGHT:
                tr = br = r;
                break;
        }
        // Example: radius 8 with TOP gives {8,8,8,8,0,0,0,0}, with rounded top-left and top-right
        // corners and square bottom corners.
        return new float[]{tl, tl, tr, tr, br, br, bl, bl};
    }

    @Override
    public String toString() {
        return "RoundedTransformation(radius=" + radius + ", margin=" + margin + ", cornerType=" + cornerType.name() + ")";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation
                && ((RoundedCornersTransformation) o).radius == radius
                && ((RoundedCornersTransformation) o).margin == margin
                && ((RoundedCornersTransformation) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        // Example: radius 8, margin 0 and TOP (ordinal 5) give ID.hashCode() + 80000 + 50. Equal
        // objects always get equal values, because all three fields come from equals.
        return ID.hashCode() + radius * 10000 + margin * 100 + cornerType.ordinal() * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // All three fields enter the key, and cornerType is written as its enum name.
        messageDigest.update((ID + "radius=" + radius + ",margin=" + margin + ",cornerType=" + cornerType).getBytes(Charset.forName("UTF-8")));
    }
}
