/*
 * Stand-in for SmartRefreshLayout v1's RefreshFooter (the v1 package is served by no registry): the type
 * of the load-more indicator that the listener is told about.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
