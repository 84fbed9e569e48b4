/*
 * Builds a two-row block in code: a horizontal progress bar with a total label beside it, and a
 * single-line caption below. setValue updates all three at once, and setTvTotalEms resizes the
 * total label to fit a given string.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renvelia.collage.R;

public class LeaguerProgress extends LinearLayout {
    private ProgressBar progressBar;
    private TextView tvTotal, tvContent;

    public LeaguerProgress(Context context) {
        this(context, null);
    }

    public LeaguerProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeaguerProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);


        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setOrientation(HORIZONTAL);

        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progressbar));
        // Zero width with weight 1 lets the bar take whatever width the total label leaves. The
        // height of 24 and right margin of 30 are raw pixels, not dp.
        LayoutParams linearparams = new LayoutParams(0, 24, 1);
        linearparams.gravity = Gravity.CENTER_VERTICAL;
        linearparams.rightMargin = 30;
        linearLayout.addView(progressBar, linearparams);


        tvTotal = new TextView(context);
        tvTotal.setSingleLine();
        // Sized to four ems and right-aligned, so totals of different lengths line up at the right
        // edge.
        tvTotal.setEms(4);
        tvTotal.setGravity(Gravity.RIGHT);
        tvTotal.setTextColor(ContextCompat.getColor(context, R.color.gray_9));
        tvTotal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        linearLayout.addView(tvTotal);


        addView(linearLayout);


        LayoutParams textparams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Raw 8-pixel gap between the bar row and the caption.
        textparams.topMargin = 8;
        tvContent = new TextView(context);
        tvContent.setSingleLine();
        tvContent.setTextColor(ContextCompat.getColor(context, R.color.gray_9));
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(tvContent, textparams);
    }

    public void setValue(int value, String total, String content) {
        // Measured against the bar's own max, which is 100 unless changed, so by default value is
        // a percentage.
        progressBar.setProgress(value);
        tvTotal.setText(total);
        tvContent.setText(content);
    }

    public void setTvTotalEms(String totalText) {
        // Measures totalText with the label's current paint and replaces the four-em width with an
        // exact pixel width; the fraction is truncated, so 41.7 px becomes 41.
        float textWidth = tvTotal.getPaint().measureText(totalText);
        tvTotal.getLayoutParams().width = (int) textWidth;
    }
}
