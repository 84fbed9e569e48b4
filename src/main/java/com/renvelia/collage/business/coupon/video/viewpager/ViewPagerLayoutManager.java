/*
 * Turns scroll and attach events into page events. scrollVerticallyBy and scrollHorizontallyBy
 * record the latest delta in drift. The child attach listener reports the first page and every
 * page that leaves the screen. onScrollStateChanged reports the settled page once scrolling stops.
 * The snap helper and listener are installed when the manager is attached to a RecyclerView and
 * removed when it is detached. Every direction flag comes from drift's sign, with zero counted as
 * forward.
 */
package com.renvelia.collage.business.coupon.video.viewpager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * LinearLayoutManager that shows one full-size item per page, like a ViewPager: a PagerSnapHelper
 * snaps every fling to a single item, and page events go to an OnViewPagerListener.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener onViewPagerListener;
    /**
     * Last scroll delta; positive means the list moved towards later items.
     */
    private int drift;

    private final RecyclerView.OnChildAttachStateChangeListener childAttachStateChangeListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                    // Only one child is attached when the first page is laid out.
                    if (onViewPagerListener != null && getChildCount() == 1) {
                        onViewPagerListener.onInitComplete();
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                    if (onViewPagerListener != null) {
                        // getPosition reads the detached view's layout params, so it still names
                        // the page that left; in a vertical list a swipe up gives positive dy,
                        // hence isNext true.
                        onViewPagerListener.onPageRelease(drift >= 0, getPosition(view));
                    }
                }
            };

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.onViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Attaching here binds the snap helper to whichever RecyclerView this manager is set on;
        // passing null on detach removes its fling and scroll hooks again.
        pagerSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(childAttachStateChangeListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(childAttachStateChangeListener);
        pagerSnapHelper.attachToRecyclerView(null);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        // findSnapView returns null when no child is laid out, as with an empty adapter, so no
        // page event is sent then.
        View snapView = pagerSnapHelper.findSnapView(this);
        if (snapView == null) {
            return;
        }
        // Once settled, a single page fills the list.
        if (onViewPagerListener != null && getChildCount() == 1) {
            // Dragging a little and settling back on the same page also reaches this call, so
            // listeners may get onPageSelected for the page already shown.
            onViewPagerListener.onPageSelected(getPosition(snapView), drift >= 0);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stored before scrolling, so the detach callbacks fired inside this scroll already see
        // the new direction.
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
