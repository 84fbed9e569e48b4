package com.renvelia.collage.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.renvelia.collage.R;
import com.renvelia.collage.util.image.ImageUtil;

/**
 * The app's list view: a RecyclerView with one-call setups. setParam: vertical list with dividers;
 * setParam2: keeps a layout manager set before (a vertical one otherwise) and its divider gap is
 * transparent unless a colour is given; setParam3: vertical list without dividers; setGridParam:
 * grid.
 */
public class CommonRecyclerView extends RecyclerView {

    public CommonRecyclerView(Context context) {
        super(context);
    }

    public CommonRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Vertical list, grey divider of divideHeight px, image loading paused while the list moves.
     */
    public void setParam(Context context, int divideHeight) {
        setParam(context, R.color.gray_d7, divideHeight);
        setEnableScrollStopGlide(context);
    }

    /**
     * Vertical list with a divider of the colour resource colorRes, divideHeight px thick.
     */
    public void setParam(Context context, int colorRes, int divideHeight) {
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        addItemDecoration(new RecycleViewDivider(context, RecyclerView.HORIZONTAL, divideHeight, ContextCompat.getColor(context, colorRes)));
    }

    /**
     * Like setParam with a transparent gap of divideHeight px.
     */
    public void setParam2(Context context, int divideHeight) {
        setParam2(context, android.R.color.transparent, divideHeight);
        setEnableScrollStopGlide(context);
    }

    public void setParam2(Context context, int colorRes, int divideHeight) {
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        }
        addItemDecoration(new RecycleViewDivider(context, RecyclerView.HORIZONTAL, divideHeight, ContextCompat.getColor(context, colorRes)));
    }

    /**
     * Vertical list without dividers, image loading paused while the list moves.
     */
    public void setParam3(Context context) {
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        setEnableScrollStopGlide(context);
    }

    /**
     * Grid of spanCount columns (the caller adds its own spacing), image loading paused while the
     * list moves.
     */
    public void setGridParam(Context context, int spanCount) {
        setLayoutManager(new GridLayoutManager(context, spanCount));
        setEnableScrollStopGlide(context);
    }

    /**
     * Pauses image requests while the list scrolls and resumes them when it stops.
     */
    public void setEnableScrollStopGlide(final Context context) {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageUtil.resume(context);
                } else {
                    ImageUtil.pause(context);
                }
            }
        });
    }
}
