package com.renvelia.collage.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

/**
 * Round gauge of today's activity on the Mine screen (active_level in fragment_mine): the circle
 * fills from the bottom with a wavy surface in proportion to current/max, in the level's colour,
 * with the level label (may hold "\n") in the middle.
 */
public class ActiveWaveView extends View {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private final Path circlePath = new Path();
    private long max;
    private long current;
    private String text = "";

    public ActiveWaveView(Context context) {
        this(context, null);
    }

    public ActiveWaveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActiveWaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(DeviceUtil.dp2px(1.5F));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(DeviceUtil.dp2px(12.0F));
        textPaint.setFakeBoldText(true);
    }

    /**
     * max is the count that fills the circle, current today's count (the fill is capped at full),
     * text the label and colorRes the colour resource of the level.
     */
    public void setWaveInfo(long max, long current, String text, int colorRes) {
        this.max = max;
        this.current = current;
        this.text = text == null ? "" : text;
        int color = ContextCompat.getColor(getContext(), colorRes);
        fillPaint.setColor(color);
        strokePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2f - strokePaint.getStrokeWidth();
        float ratio = max <= 0 ? 0f : Math.min(1f, (float) current / max);

        // The water level rises from the bottom of the circle; the surface is one sine period.
        float level = cy + radius - 2 * radius * ratio;
        float amplitude = ratio <= 0f || ratio >= 1f ? 0f : radius / 10f;
        wavePath.reset();
        wavePath.moveTo(cx - radius, level);
        int steps = 24;
        for (int i = 1; i <= steps; i++) {
            float x = cx - radius + 2 * radius * i / steps;
            float y = level + amplitude * (float) Math.sin(2 * Math.PI * i / steps);
            wavePath.lineTo(x, y);
        }
        wavePath.lineTo(cx + radius, cy + radius);
        wavePath.lineTo(cx - radius, cy + radius);
        wavePath.close();

        circlePath.reset();
        circlePath.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(circlePath);
        if (ratio > 0f) {
            canvas.drawPath(wavePath, fillPaint);
        }
        canvas.restore();
        canvas.drawCircle(cx, cy, radius, strokePaint);

        // The label sits on the centre line: white once the water covers it, else the level colour.
        textPaint.setColor(ratio >= 0.5f ? 0xFFFFFFFF : fillPaint.getColor());
        String[] lines = text.split("\n");
        float lineHeight = textPaint.getFontSpacing();
        float top = cy - lineHeight * (lines.length - 1) / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], cx, top + i * lineHeight, textPaint);
        }
    }
}
