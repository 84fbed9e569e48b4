/*
 * A RecyclerView that measures all of its items at full height and offers setParam helpers for a
 * vertical list with a divider. Because it never scrolls internally, it can sit inside another
 * scrolling container. The two-argument setParam also pauses ImageUtil loading while the list is
 * moving and resumes it when the list is idle.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.renvelia.collage.R;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.RecycleViewDivider;

public class MyRecycleView extends RecyclerView {
    public MyRecycleView(Context context) {
        super(context);
    }

    public MyRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // MeasureSpec keeps the mode in the top two bits, so shifting MAX_VALUE right by 2 gives
        // the largest size that fits. AT_MOST with that size lets the list grow as tall as its
        // content.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }

    public void setParam(final Context context, int divideHeight) {
        this.setHasFixedSize(true);
        this.setNestedScrollingEnabled(false);
        // The divider is divideHeight thick and uses the gray_d7 colour.
        this.addItemDecoration(new RecycleViewDivider(context, RecyclerView.HORIZONTAL, divideHeight, ContextCompat.getColor(context, R.color.gray_d7)));
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        this.setLayoutManager(manager);
        this.addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // An exception from ImageUtil is only logged, so scrolling is not interrupted.
                try {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        ImageUtil.resume(context);
                    } else {
                        ImageUtil.pause(context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * colorInt is a colour resource id that is resolved through ContextCompat.getColor, not a
     * colour value. This variant adds no scroll listener.
     */
    public void setParam(final Context context, int colorInt, int divideHeight) {
        this.setHasFixedSize(true);
        this.setNestedScrollingEnabled(false);
        this.addItemDecoration(new RecycleViewDivider(context, RecyclerView.HORIZONTAL, divideHeight, ContextCompat.getColor(context, colorInt)));
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        this.setLayoutManager(manager);
    }
}
