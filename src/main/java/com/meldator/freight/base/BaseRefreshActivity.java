/*
 * Base activity that connects a SmartRefreshLayout and a status layout to the paging events of a
 * BaseRefreshVM. A subclass calls initRefresh with its refresh layout, which registers this class
 * as the multi-purpose listener and wraps the layout in a status manager. Pull-to-refresh and
 * retry clicks call the view model's loadData, and load-more calls loadMoreData. The view model's
 * events then switch between loading, empty, error and content layouts and stop the header and
 * footer animations. It also answers the showLogin event with a session-expired dialog.
 */
package com.meldator.freight.base;

import android.arch.lifecycle.Observer;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.meldator.freight.GlobleData;
import com.meldator.freight.ui.login.LoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusHelper;

public abstract class BaseRefreshActivity<V extends ViewDataBinding, VM extends BaseRefreshVM> extends BaseActivity<V, VM>implements OnMultiPurposeListener {
    /**
     * Both stay null until initRefresh runs, so an event observed before that call would
     * dereference null in the handlers below.
     */
    SmartRefreshLayout baserefresh;
    StatusLayoutManager basestatus;
    boolean isLoadMore;
    /**
     * When false, load-more gestures still reach onLoadMore but no request is made.
     */
    boolean isLoadMoreMethod;

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each observer reacts only to an emission and ignores the Integer value.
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
        viewModel.showLogin.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                showLogin();
            }
        });
    }

    /**
     * Confirming removes the stored user under SP_KEY, opens LoginActivity and finishes this
     * screen; no negative-button handler is set.
     */
    public void showLogin() {
        MaterialDialogUtils
                .showBasicDialog(this, "您的登录已过期，请重新登陆")
                .negativeColor(Color.GRAY)
                .positiveColor(Color.RED)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        SPUtils.getInstance(GlobleData.SP_NAME).remove(GlobleData.SP_KEY);
                        startActivity(LoginActivity.class);
                        finish();
                    }
                })
                .build()
                .show();
    }

    public void initRefresh(SmartRefreshLayout baserefresh, boolean isLoadMore) {
        // Defaults isLoadMoreMethod to true, so load-more gestures call loadMoreData.
        initRefresh(baserefresh, isLoadMore, true);
    }

    public void initRefresh(SmartRefreshLayout baserefresh, boolean isLoadMore, boolean isLoadMoreMethod) {
        this.isLoadMoreMethod = isLoadMoreMethod;
        this.baserefresh = baserefresh;
        this.isLoadMore = isLoadMore;
        // Controls whether SmartRefreshLayout starts loading more on its own when the list reaches
        // its end.
        this.baserefresh.setEnableAutoLoadMore(isLoadMore);
        this.baserefresh.setOnMultiPurposeListener(this);

        // The status layout wraps the refresh layout; both the empty-state retry and the error
        // click re-run loadData, the same path as pull-to-refresh.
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
        viewModel.loadData();
    }

    public void loadMoreData() {
        viewModel.loadMoreData();
    }

    /**
     * A finished refresh also switches the status layout back to content, whereas loadMoreComplete
     * only stops the footer.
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
        // Both footer and header are finished because the empty result may come from either a
        // refresh or a load-more request.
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
        // With isLoadMoreMethod false nothing is requested and the footer is not finished here, so
        // another caller must end it.
        if (isLoadMoreMethod)
            loadMoreData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    /**
     * The remaining OnMultiPurposeListener callbacks are required by the interface and do nothing
     * here.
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
