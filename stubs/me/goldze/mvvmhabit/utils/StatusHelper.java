/*
 * Stand-in for MVVMHabit's StatusHelper (the library is served by no registry): builds the status layout
 * that wraps a list's content.
 */
package me.goldze.mvvmhabit.utils;

import android.view.View;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public class StatusHelper {

    public StatusLayoutManager getNormalStatusLayout(View contentLayout, final OnStatusLayoutClickedCallback callback) {
        return new StatusLayoutManager(contentLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onEmptyLoadData();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onErrorClicked();
            }
        });
    }

    public interface OnStatusLayoutClickedCallback {
        void onEmptyLoadData();

        void onErrorClicked();
    }
}
