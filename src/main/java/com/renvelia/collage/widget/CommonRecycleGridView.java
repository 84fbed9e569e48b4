package com.renvelia.collage.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Grid of cells inside a scrolling page: measures at its full content height and does not scroll
 * itself. setParam gives it its columns and the gap between cells.
 */
public class CommonRecycleGridView extends RecyclerView {

    public CommonRecycleGridView(Context context) {
        super(context);
    }

    public CommonRecycleGridView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonRecycleGridView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    /**
     * @param spanCount columns
     * @param space     gap between cells in px
     */
    public void setParam(Context context, int spanCount, int space) {
        setNestedScrollingEnabled(false);
        setLayoutManager(new GridLayoutManager(context, spanCount));
        addItemDecoration(new RecycleGridDivider(space, android.R.color.transparent));
    }
}
