/*
 * Stand-in for SmartRefreshLayout v1's RefreshLayout (the v1 package is served by no registry).
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
