/* Stand-in for SmartRefreshLayout 1.1 (not served by Maven Central): states a refresh layout moves through. */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    Refreshing,
    RefreshFinish,
    Loading,
    LoadFinish
}
