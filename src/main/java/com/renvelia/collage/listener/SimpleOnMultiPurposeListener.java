/*
 * Gives every OnMultiPurposeListener callback of the SmartRefresh layout an empty body, so a
 * subclass overrides only the refresh, load-more, state or header and footer motion events it
 * cares about. The class holds no state and none of its methods calls another, so there is no
 * order of calls to keep; any callback that is not overridden is simply ignored.
 */
package com.renvelia.collage.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

/**
 * 多功能监听简单接口
 */
public abstract class SimpleOnMultiPurposeListener implements OnMultiPurposeListener {

    @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    /**
     * Both the old and the new state are passed, so an override can react to one particular
     * transition rather than only to the state the layout is now in.
     */
    @Override public void onStateChanged(@NonNull RefreshLayout refreshLayout,
                                         @NonNull RefreshState oldState,
                                         @NonNull RefreshState newState) {
    }

    @Override
    public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent,
                               int offset, int height, int maxDragHeight) {
    }

    @Override public void onFooterFinish(RefreshFooter footer, boolean success) {
    }

    @Override public void onFooterReleased(RefreshFooter footer, int offset, int extendHeight) {
    }

    @Override public void onFooterStartAnimator(RefreshFooter footer, int height, int maxDragHeight) {
    }

    @Override
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent,
                               int offset, int height, int maxDragHeight) {
    }

    @Override public void onHeaderFinish(RefreshHeader header, boolean success) {
    }

    @Override public void onHeaderReleased(RefreshHeader header, int offset, int extendHeight) {
    }

    @Override public void onHeaderStartAnimator(RefreshHeader header, int height, int maxDragHeight) {
    }
}
