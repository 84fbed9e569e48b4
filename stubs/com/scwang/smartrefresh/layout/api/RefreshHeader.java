/* Stand-in for SmartRefreshLayout 1.1 (not served by Maven Central): a header view shown above the content. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshHeader {

    View getView();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    void onFinish(RefreshLayout refreshLayout, boolean success);
}
