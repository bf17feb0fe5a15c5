/*
 * Stand-in for StatusLayoutManager (served by no registry): puts a loading, empty or error page in the
 * place of the content layout in its parent, and the content back; tapping the empty or error page calls
 * back.
 */
package me.bakumon.statuslayoutmanager.library;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class StatusLayoutManager {
    private final View contentLayout;
    private final TextView loadingLayout;
    private final TextView emptyLayout;
    private final TextView errorLayout;
    private View currentLayout;

    public StatusLayoutManager(View contentLayout, View.OnClickListener onEmptyClick, View.OnClickListener onErrorClick) {
        this.contentLayout = contentLayout;
        this.currentLayout = contentLayout;
        loadingLayout = page("加载中…", null);
        emptyLayout = page("暂无数据", onEmptyClick);
        errorLayout = page("加载失败，点击重试", onErrorClick);
    }

    private TextView page(String text, View.OnClickListener onClick) {
        TextView page = new TextView(contentLayout.getContext());
        page.setText(text);
        page.setGravity(Gravity.CENTER);
        page.setOnClickListener(onClick);
        return page;
    }

    public void showLoadingLayout() {
        show(loadingLayout);
    }

    public void showEmptyLayout() {
        show(emptyLayout);
    }

    public void showErrorLayout() {
        show(errorLayout);
    }

    public void showSuccessLayout() {
        show(contentLayout);
    }

    private void show(View layout) {
        ViewGroup parent = (ViewGroup) currentLayout.getParent();
        if (layout == currentLayout || parent == null) {
            return;
        }
        int index = parent.indexOfChild(currentLayout);
        ViewGroup.LayoutParams params = currentLayout.getLayoutParams();
        parent.removeViewAt(index);
        parent.addView(layout, index, params);
        currentLayout = layout;
    }
}
