/*
 * Turns the scroll callbacks of a snapping RecyclerView into page events. On each scroll it finds
 * the snap view through the SnapHelper installed as the fling listener, calls onPageSelected when
 * that view's adapter position changes, and reports onPageScrolled with a position, a fraction of
 * the page size and a pixel distance. When scrolling goes idle, the current page is reported again
 * with zero offset. Subclasses override the two empty hooks, and both callbacks share
 * currentPosition, which starts at NO_POSITION.
 */
package com.renvelia.collage.listener;

import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

public class SnapPageScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Adapter position of the page last reported to onPageSelected; it stays NO_POSITION until the
     * first snap view is found, and while it does, idle events are ignored.
     */
    public int currentPosition = RecyclerView.NO_POSITION;
    @Nullable
    protected SnapHelper snapHelper;

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The SnapHelper is picked up lazily from the RecyclerView's fling listener, because
        // attachToRecyclerView registers it there; once found it is kept for later scrolls.
        if (null == snapHelper) {
            RecyclerView.OnFlingListener onFlingListener = recyclerView.getOnFlingListener();
            if (onFlingListener instanceof SnapHelper) {
                snapHelper = (SnapHelper) onFlingListener;
            }
        }

        int position = RecyclerView.NO_POSITION;
        View view = null;
        if (null != layoutManager && null != (view = snapHelper.findSnapView(layoutManager))) {
            position = layoutManager.getPosition(view);
        }

        // With no layout manager or no snap view, no page can be reported, so neither hook runs.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        if (currentPosition != position) {
            currentPosition = position;
            onPageSelected(currentPosition);
        }


        // The snap distance is how far the snap view still is from its resting place; divided by
        // the view's width or height it becomes a fraction, e.g. 300 px left on a 1000 px wide
        // page gives 0.3.
        int[] snapDistances = snapHelper.calculateDistanceToFinalSnap(layoutManager, view);

        float fraction = 0;
        int distance = 0;
        if (null != snapDistances) {
            if (layoutManager.canScrollHorizontally()) {
                distance = snapDistances[0];
                fraction = snapDistances[0] / (float) view.getWidth();
            } else {
                distance = snapDistances[1];
                fraction = snapDistances[1] / (float) view.getHeight();
            }
        }

        // A positive distance makes the report use the previous position and that page's own snap
        // distance instead; if that page is not laid out, the values stay 0.
        if (fraction >0) {
            position--;

            View preview = layoutManager.findViewByPosition(position);
            snapDistances = new int[2];
            if (null != preview) {
                snapDistances = snapHelper.calculateDistanceToFinalSnap(layoutManager, preview);
            }
            fraction = 0;
            distance = 0;
            if (null != snapDistances) {
                if (layoutManager.canScrollHorizontally()) {
                    distance = snapDistances[0];
                    fraction = snapDistances[0] / (float) view.getWidth();
                } else {
                    distance = snapDistances[1];
                    fraction = snapDistances[1] / (float) view.getHeight();
                }
            }
        }
        // Callers always get non-negative values, whichever way the list is moving.
        fraction = Math.abs(fraction);
        distance = Math.abs(distance);

        onPageScrolled(position, fraction, distance);
    }

    @CallSuper
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // Nothing has been selected yet, so there is no page to settle.
        if (currentPosition == RecyclerView.NO_POSITION) {
            return;
        }

        // Once the list stops, the selected page is reported as fully settled, with fraction and
        // distance 0.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {

            onPageScrolled(currentPosition, 0, 0);

        }
    }

    public void onPageSelected(int currentPosition) {

    }

    public void onPageScrolled(int position, float fraction, int distance) {

    }

}
