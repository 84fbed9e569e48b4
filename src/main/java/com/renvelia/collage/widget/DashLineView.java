/*
 * Draws one dashed grey line through the centre of the view. The line is horizontal when the view
 * is at least as wide as it is tall, and vertical otherwise. The constructor sets up the paint
 * once, scaled from 1dp. onDraw rebuilds the shared path on every pass from the current width and
 * height, so the line follows size changes without any stored state.
 */
package com.renvelia.collage.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Dashed divider line across the view's width (or down its height when taller than wide).
 */
public class DashLineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public DashLineView(Context context) {
        this(context, null);
    }

    public DashLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // One dp in pixels. The stroke is 1dp thick and the dashes are 4dp on, 3dp off, so at
        // density 2 that is 8px drawn and 6px gap.
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFDDDDDD);
        paint.setStrokeWidth(dp);
        paint.setPathEffect(new DashPathEffect(new float[]{4 * dp, 3 * dp}, 0));
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The same Path object is reused on every draw, so it must be cleared first or old
        // segments would pile up.
        path.reset();
        // A square view, where width equals height, takes this horizontal branch.
        if (getWidth() >= getHeight()) {
            float y = getHeight() / 2f;
            path.moveTo(0, y);
            path.lineTo(getWidth(), y);
        } else {
            float x = getWidth() / 2f;
            path.moveTo(x, 0);
            path.lineTo(x, getHeight());
        }
        canvas.drawPath(path, paint);
    }
}
