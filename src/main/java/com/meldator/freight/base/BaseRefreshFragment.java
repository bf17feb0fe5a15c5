/*
 * Fragment counterpart of BaseRefreshActivity that binds a SmartRefreshLayout and status layout to
 * a BaseRefreshVM's refresh, load-more, empty, error and loading events. Subclasses call
 * initRefresh before events arrive. Refresh gestures and retry clicks go through loadData, and
 * load-more goes through loadMoreData. Each runs an overridable before-hook and then the view
 * model request. Unlike the activity, it does not observe showLogin.
 */
package com.meldator.freight.base;

import android.arch.lifecycle.Observer;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.StatusHelper;

public abstract class BaseRefreshFragment<V extends ViewDataBinding, VM extends BaseRefreshVM> extends BaseFragment<V, VM> implements OnMultiPurposeListener {
    /**
     * Null until initRefresh is called; the event handlers dereference them, so initRefresh must
     * run before the view model emits.
     */
    SmartRefreshLayout baserefresh;
    StatusLayoutManager basestatus;
    boolean isLoadMore;
    /**
     * Gates onLoadMore: when false, no load-more request is sent.
     */
    boolean isLoadMoreMethod;

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each observer ignores the Integer payload; only the emission matters.
        viewModel.refreshCompleteEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                loadComplete();
            }
        });
        viewModel.loadmoreCompleteEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                loadMoreComplete();
            }
        });
        viewModel.showEmptyEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                showEmpty();
            }
        });
        viewModel.showErrorEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                showError();
            }
        });
        viewModel.showLoadingEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                showLoading();
            }
        });
    }

    public void initRefresh(SmartRefreshLayout baserefresh, boolean isLoadMore) {
        // The two-argument form defaults isLoadMoreMethod to true.
        initRefresh(baserefresh, isLoadMore, true);
    }

    public void initRefresh(SmartRefreshLayout baserefresh, boolean isLoadMore, boolean isLoadMoreMethod) {
        this.isLoadMoreMethod = isLoadMoreMethod;
        this.baserefresh = baserefresh;
        this.isLoadMore = isLoadMore;
        this.baserefresh.setEnableAutoLoadMore(isLoadMore);
        this.baserefresh.setOnMultiPurposeListener(this);

        // Empty-state and error retries both go through loadData, so they also run beforLoadData.
        basestatus = new StatusHelper().getNormalStatusLayout(baserefresh, new StatusHelper.OnStatusLayoutClickedCallback() {
            @Override
            public void onEmptyLoadData() {
                loadData();
            }

            @Override
            public void onErrorClicked() {
                loadData();
            }
        });

    }

    public void loadData() {
        // The hook runs before the view model request so a subclass can change its state first;
        // pull-to-refresh and retry clicks all reach it.
        beforLoadData();
        viewModel.loadData();
    }

    public void loadMoreData() {
        // Same order for paging: the hook runs, then viewModel.loadMoreData.
        beforLoadMoreData();
        viewModel.loadMoreData();
    }

    /**
     * Stops the header and shows the content layout; load-more completion only stops the footer.
     */
    public void loadComplete() {
        baserefresh.finishRefresh();
        basestatus.showSuccessLayout();
    }

    public void loadMoreComplete() {
        baserefresh.finishLoadMore();
    }

    public void showLoading() {
        basestatus.showLoadingLayout();

    }

    public void showEmpty() {
        basestatus.showEmptyLayout();
        // Finishing both header and footer covers whichever request type produced the empty or
        // error state.
        baserefresh.finishLoadMore();
        baserefresh.finishRefresh();
    }

    public void showError() {
        basestatus.showErrorLayout();
        baserefresh.finishLoadMore();
        baserefresh.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // When isLoadMoreMethod is false, the footer is not finished here, so something else must
        // call finishLoadMore.
        if (isLoadMoreMethod)
            loadMoreData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    /**
     * The default hooks are empty; override them to act before each request.
     */
    public void beforLoadData() {
    }

    public void beforLoadMoreData() {
    }

    /**
     * The remaining listener callbacks exist to satisfy OnMultiPurposeListener and are empty.
     */
    @Override
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderFinish(RefreshHeader header, boolean success) {

    }

    @Override
    public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterFinish(RefreshFooter footer, boolean success) {

    }


    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }
}
