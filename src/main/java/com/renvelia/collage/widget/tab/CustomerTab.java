/*
 * An XTabLayout that reports it cannot scroll horizontally and never intercepts touch events, so
 * touches always reach its tab child views.
 */
package com.renvelia.collage.widget.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomerTab extends XTabLayout {
    public CustomerTab(Context context) {
        super(context);
    }

    public CustomerTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
