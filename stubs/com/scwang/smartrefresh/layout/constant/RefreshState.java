/*
 * Stand-in for SmartRefreshLayout v1's RefreshState (the v1 package is served by no registry).
 */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, Refreshing, Loading
}
