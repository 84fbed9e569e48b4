/*
 * Lays out three single-line white TextViews in a centred horizontal row. newPart adds them in
 * left, centre, right order as each is created. The left and centre parts start at 12sp and the
 * right part at 14sp. Each setter changes one part's text only, and wrap_content lets an empty
 * part shrink to no width.
 */
package com.renvelia.collage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Button label in three parts on one line: left text, centre text and right text (e.g. "分享赚",
 * "", "¥1.20"). An empty part takes no room.
 */
public class PriceTextView2 extends LinearLayout {

    private final TextView tvLeft;
    private final TextView tvCenter;
    private final TextView tvRight;

    public PriceTextView2(Context context) {
        this(context, null);
    }

    public PriceTextView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceTextView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        tvLeft = newPart(context, 12);
        tvCenter = newPart(context, 12);
        tvRight = newPart(context, 14);
    }

    /**
     * Adds the view to this layout before returning it, so the order of calls in the constructor
     * fixes the order on screen.
     */
    private TextView newPart(Context context, int sizeSp) {
        TextView tv = new TextView(context);
        tv.setSingleLine();
        tv.setTextColor(0xFFFFFFFF);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return tv;
    }

    public void setLeftText(String text) {
        tvLeft.setText(text);
    }

    public void setCenterText(String text) {
        tvCenter.setText(text);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
    }
}
