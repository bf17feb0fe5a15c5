/*
 * Exercises BaseRefreshActivity and BaseRefreshFragment with a SmartRefreshLayout added at run
 * time. Refresh and load-more gestures reach the view model's loadData and loadMoreData, and
 * completion events return the layout to its idle state. Loading, empty and error events put a
 * text placeholder in the layout's place, and clicking the empty or error placeholder reloads. The
 * static calls list records every hook in order, so each test clears it first.
 */
package com.meldator.freight.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldator.freight.BR;
import com.meldator.freight.R;
import com.meldator.freight.databinding.ActivityAdddriverBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * The list screens' base classes, through small subclasses that a list screen would be.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseRefreshTest {
    /**
     * Static because the view models are created by the base classes, not by the test. Since it
     * outlives each test, every test clears it first.
     */
    static final List<String> calls = new ArrayList<>();

    /**
     * Records each load instead of fetching anything, so the order of hooks can be asserted.
     */
    public static class ListVM extends BaseRefreshVM {
        public ListVM(android.app.Application application) {
            super(application);
        }

        @Override
        public void loadData() {
            calls.add("loadData");
        }

        @Override
        public void loadMoreData() {
            calls.add("loadMoreData");
        }
    }

    public static class ListActivity extends BaseRefreshActivity<ActivityAdddriverBinding, ListVM> {
        SmartRefreshLayout refresh;

        @Override
        public int initContentView(Bundle savedInstanceState) {
            return R.layout.activity_adddriver;
        }

        @Override
        public int initVariableId() {
            return BR._all;
        }

        @Override
        public void initData() {
            // The layout is appended to the binding root and then handed to initRefresh; the root
            // must be a ViewGroup for this cast.
            refresh = new SmartRefreshLayout(this);
            ((ViewGroup) binding.getRoot()).addView(refresh);
            initRefresh(refresh, true);
        }

        ListVM vm() {
            return viewModel;
        }
    }

    public static class ListFragment extends BaseRefreshFragment<ActivityAdddriverBinding, ListVM> {
        SmartRefreshLayout refresh;

        @Override
        public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return R.layout.activity_adddriver;
        }

        @Override
        public int initVariableId() {
            return BR._all;
        }

        @Override
        public void initData() {
            refresh = new SmartRefreshLayout(getContext());
            ((ViewGroup) binding.getRoot()).addView(refresh);
            // Same setup as the activity, but the fragment's context supplies the view.
            initRefresh(refresh, true);
        }

        @Override
        public void beforLoadData() {
            calls.add("beforLoadData");
        }

        ListVM vm() {
            return viewModel;
        }
    }

    /**
     * Reports what sits at index 0 of root: "content" when it is the refresh layout, otherwise the
     * placeholder TextView's text. Any other view type there fails the cast.
     */
    private static String shown(SmartRefreshLayout refresh, ViewGroup root) {
        View child = root.getChildAt(0);
        return child == refresh ? "content" : ((TextView) child).getText().toString();
    }

    @Test
    public void activityRefreshesLoadsMoreAndSwitchesStates() {
        calls.clear();
        ListActivity activity = Robolectric.buildActivity(ListActivity.class).setup().get();
        SmartRefreshLayout refresh = activity.refresh;
        ViewGroup root = (ViewGroup) refresh.getParent();

        // autoRefresh moves the layout to Refreshing and calls loadData; refreshCompleteEvent
        // brings it back to None.
        refresh.autoRefresh();
        assertEquals(RefreshState.Refreshing, refresh.getState());
        activity.vm().refreshCompleteEvent.setValue(1);
        assertEquals(RefreshState.None, refresh.getState());
        // Load-more calls loadMoreData, and loadmoreCompleteEvent ends it the same way.
        refresh.autoLoadMore();
        activity.vm().loadmoreCompleteEvent.setValue(1);
        assertEquals(RefreshState.None, refresh.getState());
        assertEquals("[loadData, loadMoreData]", calls.toString());

        activity.vm().showLoadingEvent.setValue(1);
        assertEquals("加载中…", shown(refresh, root));
        activity.vm().showEmptyEvent.setValue(1);
        assertEquals("暂无数据", shown(refresh, root));
        // Clicking the empty placeholder reloads, giving the third loadData; clicking the error
        // placeholder gives the fourth.
        root.getChildAt(0).performClick();
        activity.vm().showErrorEvent.setValue(1);
        assertEquals("加载失败，点击重试", shown(refresh, root));
        root.getChildAt(0).performClick();
        assertEquals("[loadData, loadMoreData, loadData, loadData]", calls.toString());
        // A finished refresh puts the layout back where the placeholder was.
        activity.vm().refreshCompleteEvent.setValue(1);
        assertEquals("content", shown(refresh, root));

        // Without the load-more method, the gesture is not handed to the view model.
        SmartRefreshLayout other = new SmartRefreshLayout(activity);
        root.addView(other);
        // The third argument, false, leaves load-more unhooked, so calls stays at four.
        activity.initRefresh(other, true, false);
        other.autoLoadMore();
        assertEquals(4, calls.size());
    }

    @Test
    public void fragmentRunsItsHookBeforeLoading() {
        calls.clear();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ListFragment fragment = new ListFragment();
        // commitNow attaches the fragment at once, so initData has already run when the next line
        // reads refresh.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        ViewGroup root = (ViewGroup) fragment.refresh.getParent();
        fragment.refresh.autoRefresh();
        // The fragment's hook must run just before loadData.
        assertEquals("[beforLoadData, loadData]", calls.toString());
        fragment.vm().showEmptyEvent.setValue(1);
        assertEquals("暂无数据", shown(fragment.refresh, root));
        // Showing the empty placeholder also ends the refreshing state.
        assertEquals(RefreshState.None, fragment.refresh.getState());
        fragment.vm().refreshCompleteEvent.setValue(1);
        assertSame(fragment.refresh, root.getChildAt(0));
    }
}
