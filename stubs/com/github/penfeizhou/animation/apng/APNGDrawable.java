/* Stand-in for APNG4Android (animation decoder/renderer, not served by Maven Central): draws the first frame
   (an APNG's default image is a plain PNG, decoded by BitmapFactory); nothing animates. */
package com.github.penfeizhou.animation.apng;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.github.penfeizhou.animation.loader.Loader;

import java.io.IOException;
import java.io.InputStream;

public class APNGDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Bitmap frame;

    public APNGDrawable(Loader loader) {
        frame = decode(loader);
    }

    private static Bitmap decode(Loader loader) {
        try (InputStream in = loader.obtain()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            // An unreadable source leaves the drawable empty, as an undecodable APNG would.
            return null;
        }
    }

    public void setLoopLimit(int loopLimit) {
    }

    /** Rewinds to the first frame, which is the only frame shown here. */
    public void reset() {
        invalidateSelf();
    }

    public void start() {
        invalidateSelf();
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        paint.setFilterBitmap(filter);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (frame != null) {
            canvas.drawBitmap(frame, null, getBounds(), paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return frame != null ? frame.getWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return frame != null ? frame.getHeight() : -1;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
