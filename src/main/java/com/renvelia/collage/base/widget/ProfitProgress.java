/*
 * Builds one horizontal row with a fixed label, a number and a weighted horizontal progress bar,
 * for use from layout XML or code. The constructor reads the label from the ProfitProgress
 * styleable before init creates the three children, so the label is known when they are built.
 * After that, only setValue changes what is shown, writing the number text and the bar position in
 * one call.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renvelia.collage.R;

public class ProfitProgress extends LinearLayout {

   //标题
    private final String title;
    //数值
    private TextView tvNum;
    //进度
    private ProgressBar progressBar;
    public ProfitProgress(Context context) {
        this(context, null, 0);
    }

    public ProfitProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfitProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.ProfitProgress);
        // Index 0 of the ProfitProgress styleable; recycle returns the TypedArray to the pool and
        // must come after the last read.
        title = a.getString(0);
        a.recycle();
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        TextView tvTitle = new TextView(context);
        tvTitle.setSingleLine(true);
        // setEms fixes the label width at five ems, so numbers and bars line up across stacked
        // rows whatever the label length.
        tvTitle.setEms(5);
        tvTitle.setText(title);
        tvTitle.setTextColor(ContextCompat.getColor(context,com.renvelia.collage.base.R.color.gray_6));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(tvTitle);

        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        // These margins and the bar height below are raw pixels, not dp, so their size on screen
        // varies with display density.
        layoutParams.leftMargin = 14;
        tvNum = new TextView(context);
        tvNum.setSingleLine(true);
        tvNum.setEms(3);
        tvNum.setTextColor(ContextCompat.getColor(context,com.renvelia.collage.base.R.color.black));
        tvNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        addView(tvNum,layoutParams);

        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setProgressDrawable(ContextCompat.getDrawable(context,R.drawable.progressbar));
        // Zero width with weight 1 makes the bar take whatever width the two text views leave.
        layoutParams = new LinearLayout.LayoutParams(0, 16);
        layoutParams.weight = 1;
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.leftMargin = 14;
        addView(progressBar,layoutParams);
    }

    /**
     * 设置进度数据
     * @param value
     * @param progress
     */
    public void setValue(int value,int progress){
        // String concatenation gives the decimal text, e.g. 42 becomes "42". Progress is set on
        // its own, so the shown number and the bar can differ; no max is set here, so the bar
        // keeps the ProgressBar default range of 0 to 100.
        tvNum.setText(value+"");
        progressBar.setProgress(progress);
    }

}
