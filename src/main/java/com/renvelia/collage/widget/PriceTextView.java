/*
 * Builds a horizontal row of two single-line TextViews, a sign and a value, both in PRICE_COLOR.
 * Setters change their text, their size in sp and their boldness. The value starts larger and bold
 * (16sp against 12sp), and the sign starts as ¥. Baseline alignment keeps the small sign on the
 * same text line as the larger value.
 */
package com.renvelia.collage.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Price shown as a small sign ("¥" by default, or any short label) followed by a larger value,
 * both on one baseline.
 */
public class PriceTextView extends LinearLayout {

    private static final int PRICE_COLOR = 0xFFF6366D;

    private final TextView tvSign;
    private final TextView tvValue;

    public PriceTextView(Context context) {
        this(context, null);
    }

    public PriceTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.TOP);
        // Aligns the children by text baseline. Without it, Gravity.TOP alone would line the 12sp
        // sign up with the top of the 16sp value instead.
        setBaselineAligned(true);
        tvSign = new TextView(context);
        tvValue = new TextView(context);
        tvSign.setSingleLine();
        tvValue.setSingleLine();
        tvSign.setTextColor(PRICE_COLOR);
        tvValue.setTextColor(PRICE_COLOR);
        tvSign.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvValue.setTypeface(Typeface.DEFAULT_BOLD);
        // Default sign. setSignText replaces it, and an empty string leaves the sign with no text.
        tvSign.setText("¥");
        addView(tvSign, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(tvValue, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSignText(String sign) {
        tvSign.setText(sign);
    }

    public void setValueText(String value) {
        tvValue.setText(value);
    }

    /**
     * Size in sp.
     */
    public void setSignTextSize(int size) {
        tvSign.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * Size in sp.
     */
    public void setValueTextSize(int size) {
        tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * Switches between the default bold and default regular typefaces, replacing any other
     * typeface set earlier.
     */
    public void setSignBold(boolean bold) {
        tvSign.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public void setValueBold(boolean bold) {
        tvValue.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
