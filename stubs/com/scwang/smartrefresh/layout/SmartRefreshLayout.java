/*
 * Stand-in for SmartRefreshLayout v1 (the v1 package is served by no registry): a frame that holds the
 * list, tracks whether it is refreshing or loading more, and tells its listener. autoRefresh and
 * autoLoadMore stand for the user's pull-down and pull-up gestures; load-more runs only when enabled.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private RefreshState state = RefreshState.None;
    private boolean enableAutoLoadMore = true;
    private OnMultiPurposeListener listener;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        this.listener = listener;
        return this;
    }

    public RefreshState getState() {
        return state;
    }

    public boolean autoRefresh() {
        return start(RefreshState.Refreshing, true);
    }

    public boolean autoLoadMore() {
        return start(RefreshState.Loading, enableAutoLoadMore);
    }

    private boolean start(RefreshState newState, boolean enabled) {
        if (state != RefreshState.None || !enabled || listener == null) {
            return false;
        }
        setState(newState);
        if (newState == RefreshState.Refreshing) {
            listener.onRefresh(this);
        } else {
            listener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finish(RefreshState.Refreshing);
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finish(RefreshState.Loading);
    }

    private RefreshLayout finish(RefreshState from) {
        if (state == from) {
            setState(RefreshState.None);
        }
        return this;
    }

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        state = newState;
        listener.onStateChanged(this, oldState, newState);
    }
}
