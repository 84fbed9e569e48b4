/*
 * Stacks a value label above a title label, both centred, for a menu item built from XML
 * attributes. The constructor reads colours, texts, sizes, bold flags and the gap between the
 * labels. init then creates the two TextViews and adds them. setValue and setTitleText keep the
 * fields and labels in step, and the getters expose the labels for further styling.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvelia.collage.R;

/**
 * 我的页面中心 Item
 */

public class MineCenterMenu extends LinearLayout {
    /**
     * Integer sizes are used as sp in init; the value defaults to 18 and the title to 12.
     */
    private int valueSize;

    private int titleSize;
    private int titleColor;
    private String titleText;

    private TextView tvValue;
    private int valueColor;
    private String value;

    private TextView title;
    /**
     * The title's top padding in pixels, default 4, which sets the gap below the value.
     */
    private int titleValuePadding;
    private boolean titleUseBold = false;
    private boolean valueUseBold = false;


    public MineCenterMenu(Context context) {
        this(context, null);
    }

    public MineCenterMenu(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineCenterMenu(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attributes init is skipped, so both labels stay null and the setters and getters
        // have nothing to work on.
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MineCenterMenu);
        // Both colours default to white, read through the Resources call that takes no theme.
        valueColor = a.getColor(6, getResources().getColor(R.color.white));
        value = a.getString(1);
        valueSize = a.getInt(7, 18);

        titleColor = a.getColor(2, getResources().getColor(R.color.white));
        titleText = a.getString(0);
        titleSize = a.getInt(3, 12);

        titleUseBold = a.getBoolean(4, false);
        valueUseBold = a.getBoolean(6, false);
        titleValuePadding = a.getInt(5, 4);
        a.recycle();
        init(context);
    }

    private void init(Context context) {
        // One params object is shared by both labels, so each keeps the same centred wrap-content
        // settings.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        tvValue = new TextView(context);

        tvValue.setSingleLine();
        tvValue.setTextColor(valueColor);
        tvValue.setText(value);
        tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, valueSize);
        // Fake bold is set explicitly either way, so each label's paint matches its flag.
        if (valueUseBold) {
            TextPaint tp = tvValue.getPaint();
            tp.setFakeBoldText(true);
        } else {
            TextPaint tp = tvValue.getPaint();
            tp.setFakeBoldText(false);
        }

        title = new TextView(context);
        title.setSingleLine();
        title.setTextColor(titleColor);
        title.setText(titleText);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        if (titleUseBold) {
            TextPaint tp = title.getPaint();
            tp.setFakeBoldText(true);
        } else {
            TextPaint tp = title.getPaint();
            tp.setFakeBoldText(false);
        }
        title.setPadding(0, titleValuePadding, 0, 0);
        addView(tvValue, params);
        addView(title, params);
    }

    /**
     * Stores the text in the field as well as showing it; setTitleText does the same for the
     * title.
     */
    public void setValue(String value) {
        this.value = value;
        tvValue.setText(value);
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        title.setText(titleText);
    }

    public TextView getTitleView() {
        return title;
    }

    public TextView getTvValueView() {
        return tvValue;
    }
}
