/*
 * Draws a horizontal track with a bar that slides along it as a scrolling list moves. When XML
 * attributes are present, the constructor reads the bar size and builds the track and bar.
 * menuScroll then moves the bar by setting its left margin from a scroll fraction.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.renvelia.collage.R;

/**
 * 描述：水平滚动的指示器
 */

public class MenuIndicator extends LinearLayout {

    /**
     * Bar size in pixels from XML; the width defaults to 0 and the height to 3.
     */
    private int itemWidth = 0;
    private int itemHeight = 0;
    private int mIndicatorBackgroundResId = R.drawable.bg_gray_indicator;
    private int checkedBackgroundResId = R.drawable.indicator_black_indicator;

    private LinearLayout menuIndica;
    private View view;
    private Context context;

    public MenuIndicator(Context context) {
        this(context, null);
    }


    public MenuIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;
        handleTypedArray(context, attrs);
    }

    private void handleTypedArray(Context context, AttributeSet attrs) {
        // Without attributes no track or bar is built, so view stays null for menuScroll.
        if (attrs == null) {
            return;
        }
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MenuIndicator);

        itemWidth = a.getDimensionPixelSize(1, 0);
        itemHeight = a.getDimensionPixelSize(0, 3);
        a.recycle();
        setOrientation(HORIZONTAL);
        setGravity(Gravity.LEFT);

        initMenu();
    }

    private void initMenu() {
        removeAllViews();
        // The track is a wrap-content LinearLayout, so its size comes from the bar inside it,
        // including the bar's margin.
        menuIndica = new LinearLayout(context);
        menuIndica.setBackgroundResource(mIndicatorBackgroundResId);
        view = new View(context);
        view.setBackgroundResource(checkedBackgroundResId);
        // 被选中的条目的长和宽
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemHeight);
        menuIndica.addView(view, params);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(menuIndica, params1);
    }

    /**
     * 按偏移量移动选中条
     *
     * @param positionOffset 滚动的偏移量
     */
    public void menuScroll(float positionOffset) {

        // Uses measured widths, so before the first layout both are 0 and the bar stays at the
        // left edge.
        int specWidth = view.getMeasuredWidth();
        int totalWidth = getMeasuredWidth() - specWidth;
        // The offset is a fraction of the free width: with this view 300 px wide and the bar 60
        // px, an offset of 0.5 gives a left margin of 120 px, and 1 puts the bar flush right.
        int newLeft = (int) (positionOffset * totalWidth);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.leftMargin = newLeft;

        view.setLayoutParams(params);
    }
}
