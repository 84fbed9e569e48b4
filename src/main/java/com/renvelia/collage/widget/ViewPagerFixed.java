package com.renvelia.collage.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * ViewPager for zoomable photo pages: swallows the "pointerIndex out of range" errors that
 * multi-touch zooming can raise in ViewPager, and reports a downward swipe (e.g. to close the
 * photo viewer) to its ScrollDown listener.
 */
public class ViewPagerFixed extends ViewPager {

    public interface ScrollDown {
        void onScrollDown();
    }

    private ScrollDown scrollDown;
    private float downX;
    private float downY;
    private final int touchSlop;

    public ViewPagerFixed(Context context) {
        this(context, null);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setScrollDown(ScrollDown scrollDown) {
        this.scrollDown = scrollDown;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // A swipe counts as downward when it went clearly further down than sideways.
                if (scrollDown != null && ev.getPointerCount() == 1 && dy > touchSlop * 8 && dy > Math.abs(dx) * 2) {
                    scrollDown.onScrollDown();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            return false;
        }
    }
}
