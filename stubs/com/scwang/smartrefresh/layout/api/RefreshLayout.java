/* Stand-in for SmartRefreshLayout 1.1 (not served by Maven Central): the layout as seen by its listeners. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    boolean autoRefresh();

    void finishRefresh(boolean success);

    void finishLoadMore(boolean success);

    void finishLoadMoreWithNoMoreData();

    void resetNoMoreData();
}
