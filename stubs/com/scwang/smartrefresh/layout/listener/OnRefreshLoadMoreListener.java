/* Stand-in for SmartRefreshLayout 1.1 (not served by Maven Central): refresh and load-more in one listener. */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
