/*
 * Item decoration that reserves dividerHeight pixels after each item and fills that gap with a
 * solid colour. getItemOffsets and onDraw branch on the same orientation value.
 * LinearLayoutManager.VERTICAL gives a strip to the right of each child, spanning the list's
 * padded height. Any other value gives a strip below each child, spanning the padded width.
 * Nothing is drawn when the thickness is zero or less.
 */
package com.renvelia.collage.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider line of a linear list. HORIZONTAL draws a horizontal line under each row (vertical
 * lists); VERTICAL draws a vertical line right of each item (horizontal lists).
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int orientation;
    private final int dividerHeight;

    /**
     * @param dividerHeight thickness in px
     * @param dividerColor  colour value (not a resource id)
     */
    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // VERTICAL here means the line itself is vertical and sits to the right of each item.
        // Every other value, HORIZONTAL included, reserves the gap at the bottom.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, dividerHeight, 0);
        } else {
            outRect.set(0, 0, 0, dividerHeight);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (dividerHeight <= 0) {
            return;
        }
        int childCount = parent.getChildCount();
        if (orientation == LinearLayoutManager.VERTICAL) {
            int top = parent.getPaddingTop();
            // Measured height minus bottom padding, so the line runs the list's padded height
            // rather than the child's own height.
            int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Starts just past the child's right margin, which is where the offset reserved in
                // getItemOffsets begins.
                int left = child.getRight() + lp.rightMargin;
                c.drawRect(left, top, left + dividerHeight, bottom, paint);
            }
        } else {
            int left = parent.getPaddingLeft();
            int right = parent.getMeasuredWidth() - parent.getPaddingRight();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Starts just below the child's bottom margin, which is where the reserved bottom
                // offset begins.
                int top = child.getBottom() + lp.bottomMargin;
                // For example, a child ending at y=200 with no margin and a 2px thickness gets a
                // strip from 200 to 202, across the padded width.
                c.drawRect(left, top, right, top + dividerHeight, paint);
            }
        }
    }
}
