/*
 * Offers one shared instance whose scrollToPosition puts an item a given number of pixels below
 * the top of a RecyclerView when its layout manager supports that.
 */
package com.renvelia.collage.util.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * View 辅助方法
 */
public class ViewHelper {

    public static ViewHelper getInstance() {
        return InnerClass.instance;
    }

    private static class InnerClass {
        private static final ViewHelper instance = new ViewHelper();
    }

    /**
     * 把列表滚动到 position，使该项顶部距列表顶部 offset 像素
     */
    public void scrollToPosition(RecyclerView recyclerView, int position, int offset) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so grids take this branch; any other
        // manager falls back to RecyclerView.scrollToPosition, which ignores offset.
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, offset);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            ((StaggeredGridLayoutManager) layoutManager).scrollToPositionWithOffset(position, offset);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }
}
