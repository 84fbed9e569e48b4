package com.renvelia.collage.base.callback;

/**
 * Called when a list has scrolled near its end and the next page should be loaded.
 */
public interface OnAutoLoadMoreListener {
    void onAutoLoadMore();
}
