/*
 * Draws a 270° white arc whose start angle moves with wall-clock time, one full turn per TURN_MS.
 * The first draw records startTime. Every later draw works out the angle from the elapsed time
 * and, while the view is VISIBLE, asks for the next frame. The wheel therefore turns only while it
 * is shown and being drawn.
 */
package com.renvelia.collage.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Indeterminate loading spinner: an arc turning round while the view is shown.
 */
public class ProgressWheel extends View {

    private static final long TURN_MS = 1000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private long startTime = -1;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressWheel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = System.currentTimeMillis();
        if (startTime < 0) {
            startTime = now;
        }
        // Maps the time within the current turn to degrees. For example, 250ms after the start
        // gives 250 * 360 / 1000 = 90°.
        float angle = (now - startTime) % TURN_MS * 360f / TURN_MS;
        float half = paint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth(), getHeight());
        // Centres a square whose side is the shorter view side, and insets it by half the stroke
        // width so the whole stroke stays inside the view.
        oval.set((getWidth() - size) / 2f + half, (getHeight() - size) / 2f + half,
                (getWidth() + size) / 2f - half, (getHeight() + size) / 2f - half);
        // The -90 moves the arc's start to the top, because drawArc counts 0° from three o'clock.
        canvas.drawArc(oval, angle - 90, 270, false, paint);
        // Frame requests stop when the view is not VISIBLE. startTime is kept, so a wheel shown
        // again continues from the time-based angle.
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
