/*
 * Decides whether a RecyclerView's scroll position is near enough to the end of its adapter to ask
 * a listener for more items. One shared instance, created lazily by the holder class, is returned
 * by getInstance.
 */
package com.renvelia.collage.util.helper;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;

import com.renvelia.collage.base.callback.OnAutoLoadMoreListener;
import com.renvelia.libmvvmframe.utils.common.DLog;

/**
 * 描述：滚动自动加载更多
 */

public class AutoLoadMoreUtil {

    public static AutoLoadMoreUtil getInstance(){
        return InnerClass.instance;
    }

    public AutoLoadMoreUtil() {

    }

    /**
     * Fires the listener only when the adapter holds more than 15 items and position lies within
     * the last uncount of them. For example, with count 20 and uncount 5, positions 15 to 19 fire
     * it and position 14 does not. Any exception is caught and printed, not thrown.
     */
    public void checkPreLoadMore(RecyclerView recyclerView, int uncount, int position, OnAutoLoadMoreListener onAutoLoadMoreListener) {
        try {
            if (recyclerView == null) {
                return;
            }
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter == null) {
                return;
            }
            int count = adapter.getItemCount();
            if (count <= 15) {
                DLog.d("当前数量不足15条，不触发自动加载");
                return;
            }
            if (position < count - uncount) {
                return;
            }
            if (onAutoLoadMoreListener != null) {
                onAutoLoadMoreListener.onAutoLoadMore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("StaticFieldLeak")
    private static class InnerClass{
        private static AutoLoadMoreUtil instance = new AutoLoadMoreUtil();
    }
}
