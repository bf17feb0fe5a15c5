/*
 * Stand-in for SmartRefreshLayout v1's RefreshHeader (the v1 package is served by no registry): the type
 * of the pull-down indicator that the listener is told about.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
