/*
 * Draws a row of small bars that marks which page of a pager is current. Construction reads
 * optional sizes and drawables from XML, then checkIndicatorConfig replaces any unset size with a
 * 5 dp default. setViewPager clears the row and rebuilds one view per page, giving the current
 * page its own width and background.
 */
package com.renvelia.collage.base.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.renvelia.collage.base.R;

public class LineIndicator extends LinearLayout {

    /**
     * Default size in dp for width, height and margin, converted to pixels by dip2px.
     */
    private static final int DEFAULT_INDICATOR_WIDTH = 5;
    /**
     * -1 marks a size not given in XML, which tells checkIndicatorConfig to fill in the default.
     */
    private int mIndicatorMargin = -1;
    private int normalWidth = -1;
    private int checkedWidth = -1;
    private int mIndicatorHeight = -1;
    /**
     * Drawn behind the current page's bar; the field below is used for all other bars.
     */
    private int mIndicatorBackgroundResId = R.drawable.unchecked_indicator;
    private int mIndicatorUnselectedBackgroundResId = com.renvelia.collage.R.drawable.checked_indicator;

    public LineIndicator(Context context) {
        super(context);
        init(context, null);
    }

    public LineIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LineIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(21)
    public LineIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The order matters: the defaults in checkIndicatorConfig apply only to values still
        // negative after the attributes are read.
        handleTypedArray(context, attrs);
        checkIndicatorConfig(context);
    }


    private void handleTypedArray(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        final TypedArray a = context.obtainStyledAttributes(attrs, com.renvelia.collage.R.styleable.LineIndicator);
        normalWidth = a.getDimensionPixelSize(7, -1);
        checkedWidth = a.getDimensionPixelSize(6, -1);
        mIndicatorHeight = a.getDimensionPixelSize(4, -1);
        mIndicatorMargin = a.getDimensionPixelSize(5, -1);
        mIndicatorBackgroundResId = a.getResourceId(2, R.drawable.unchecked_indicator);
        mIndicatorUnselectedBackgroundResId = a.getResourceId(3, com.renvelia.collage.R.drawable.checked_indicator);
        // Horizontal, centred layout is set only when attributes are present; a view built in code
        // keeps LinearLayout's own gravity.
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        a.recycle();
    }


    private void checkIndicatorConfig(Context context) {
        normalWidth = (normalWidth < 0) ? dip2px() : normalWidth;
        checkedWidth = (checkedWidth < 0) ? dip2px() : checkedWidth;
        mIndicatorHeight = (mIndicatorHeight < 0) ? dip2px() : mIndicatorHeight;
        mIndicatorMargin = (mIndicatorMargin < 0) ? dip2px() : mIndicatorMargin;

        // A zero resource id for the other bars falls back to the current bar's drawable, so every
        // bar gets a background.
        mIndicatorUnselectedBackgroundResId = mIndicatorUnselectedBackgroundResId == 0 ? mIndicatorBackgroundResId
                : mIndicatorUnselectedBackgroundResId;
    }

    /**
     * A count of zero or less leaves the row empty, and a currentItem outside 0..count-1
     * highlights no bar.
     */
    public void setViewPager(int count, int currentItem) {
        removeAllViews();
        if (count <= 0) {
            return;
        }
        for (int j = 0; j < count; j++) {
            addIndicator(currentItem == j);
        }
    }


    private void addIndicator(boolean currentItem) {
        View indicator = new View(getContext());
        indicator.setBackgroundResource(currentItem ? mIndicatorBackgroundResId
                : mIndicatorUnselectedBackgroundResId);
        // The current bar takes checkedWidth and the others normalWidth; all bars share one
        // height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(currentItem ? checkedWidth : normalWidth, mIndicatorHeight);
        addView(indicator, params);
        // Margins are set after addView on the params the view now holds, then reapplied, giving
        // each bar equal space on both sides, e.g. 15 px left and right at density 3.
        params = (LinearLayout.LayoutParams) indicator.getLayoutParams();
        params.leftMargin = mIndicatorMargin;
        params.rightMargin = mIndicatorMargin;
        indicator.setLayoutParams(params);
    }


    private int dip2px() {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds the result: density 3.0 gives 5 * 3 + 0.5 = 15.5, so
        // 15; density 1.5 gives 8.0, so 8.
        return (int) (DEFAULT_INDICATOR_WIDTH * scale + 0.5f);
    }
}
