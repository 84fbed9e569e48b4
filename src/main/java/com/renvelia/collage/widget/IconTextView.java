/*
 * Shows a goods title with an optional platform label drawn as a badge in front of it.
 * setTextAndIcon looks up the label from the platform code. When there is a label, it becomes the
 * first span of the text and LabelSpan replaces it at measure and draw time. LabelSpan paints the
 * label at three quarters of the text size on a rounded rectangle in LABEL_COLOR. One space
 * separates the badge from the title.
 */
package com.renvelia.collage.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import com.renvelia.collage.constant.GoodsPlatform;

/**
 * Goods title led by a small label of the goods' platform (聚多 / 拼多多 / 淘宝). A source
 * without a platform name shows the title alone.
 */
public class IconTextView extends AppCompatTextView {

    private static final int LABEL_COLOR = 0xFFF6366D;

    public IconTextView(Context context) {
        super(context);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param source the goods' platform code (GoodsPlatform)
     */
    public void setTextAndIcon(String title, int source) {
        String label = GoodsPlatform.getPlatformName(source);
        // A null title becomes empty text. With no label this clears the view; with a label only
        // the badge and the space remain.
        String text = title == null ? "" : title;
        if (TextUtils.isEmpty(label)) {
            setText(text);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(label);
        // The span covers only the label characters. EXCLUSIVE_EXCLUSIVE keeps the appended space
        // and the title outside it.
        builder.setSpan(new LabelSpan(getResources().getDisplayMetrics().density), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(' ').append(text);
        setText(builder);
    }

    /**
     * Draws its text small and white on a rounded coloured badge.
     */
    private static class LabelSpan extends ReplacementSpan {
        private final float density;
        private final RectF rect = new RectF();

        LabelSpan(float density) {
            this.density = density;
        }

        /**
         * Copies the line's paint, so resizing here leaves the TextView's own paint untouched.
         * With 16px line text, the label draws at 12px.
         */
        private Paint labelPaint(Paint paint) {
            Paint p = new Paint(paint);
            p.setTextSize(paint.getTextSize() * 0.75f);
            return p;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // Width reserved in the line is the label width plus 8dp of padding. For a 30px label
            // at density 2 that is 30 + 16 = 46px.
            return (int) (labelPaint(paint).measureText(text, start, end) + 8 * density);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Paint p = labelPaint(paint);
            float width = p.measureText(text, start, end) + 8 * density;
            Paint.FontMetrics fm = p.getFontMetrics();
            float textTop = y + fm.ascent;
            float textBottom = y + fm.descent;
            // The badge runs from the label's ascent to its descent, plus 1dp above and below. It
            // is 2dp narrower than the reserved width, leaving a small gap before the following
            // space.
            rect.set(x, textTop - density, x + width - 2 * density, textBottom + density);
            p.setColor(LABEL_COLOR);
            canvas.drawRoundRect(rect, 2 * density, 2 * density, p);
            p.setColor(0xFFFFFFFF);
            // The text starts 3dp inside the badge and sits on the line's baseline y.
            canvas.drawText(text, start, end, x + 3 * density, y, p);
        }
    }
}
