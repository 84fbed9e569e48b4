/*
 * Draws a small red dot over a radio button to flag a tip. setTipOn toggles the flag and
 * invalidates, and onDraw paints the dot after the normal button content, using the size, margins
 * and color that Dot computes from screen density when the view is built.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

import com.renvelia.collage.base.R;

public class TipRadioButton extends AppCompatRadioButton {

    private Dot mDot;

    private boolean isTipOn = false;
    /**
     * A size in dp that Dot multiplies by density; field initializers run before init, so Dot sees
     * 3.
     */
    double radiusPx = 3;

    public TipRadioButton(Context context) {
        this(context, null);
    }

    public TipRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public boolean isTipOn() {
        return isTipOn;
    }

    public void setTipOn(boolean isTipOn) {
        this.isTipOn = isTipOn;
        invalidate();
    }

    private void init() {
        mDot = new Dot();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isTipOn) {
            // Default spot is the top-right corner, inset by marginTop and marginRight.
            float cx = getWidth() - mDot.marginRight - mDot.radius;
            float cy = mDot.marginTop + mDot.radius;
            // Index 1 of the compound drawables is the top one; when it has a width, the dot moves
            // to touch that icon's right edge, e.g. view width 200, icon 48 and radius 6 give cx =
            // 100 + 24 + 6 = 130.
            Drawable drawable = getCompoundDrawables()[1];
            if (drawable != null) {
                int width = drawable.getIntrinsicWidth();
                if (width > 0) {
                    cx = getWidth() / 2 + width / 2 + mDot.radius;
                }
            }
            // Borrows the text paint, so its color is saved and put back after the circle is
            // drawn.
            Paint paint = getPaint();
            int color = paint.getColor();
            paint.setColor(mDot.color);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx, cy, mDot.radius, paint);
            paint.setColor(color);
        }
    }

    private class Dot {
        int color;
        int marginTop;
        int marginRight;
        int radius;

        Dot() {
            float density = getContext().getResources().getDisplayMetrics().density;
            radius =  (int) (radiusPx*density);
            marginTop = (int) (3 * density);
            marginRight = (int) (0 * density);
            color = getContext().getResources().getColor(R.color.point_red);
        }
    }

    public void setTipOn(double dp, boolean isTipOn) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Casting truncates to whole pixels, e.g. 2.5dp at density 3 gives 7.
        mDot.radius =  (int) (dp*density);
        this.isTipOn = isTipOn;
        invalidate();
    }
}
