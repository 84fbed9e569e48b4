/* Stand-in for SmartRefreshLayout 1.1 (not served by Maven Central): a footer view shown below the content. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshFooter {

    View getView();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    void onFinish(RefreshLayout refreshLayout, boolean success);

    void setNoMoreData(boolean noMoreData);
}
