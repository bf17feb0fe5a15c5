/*
 * Stand-in for MVVMHabit's MaterialDialogUtils (the library is served by no registry): builders of the
 * real material-dialogs library.
 */
package me.goldze.mvvmhabit.utils;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

public final class MaterialDialogUtils {

    private MaterialDialogUtils() {
    }

    /**
     * A dialog with the given content and confirm / cancel buttons.
     */
    public static MaterialDialog.Builder showBasicDialog(Context context, String content) {
        return new MaterialDialog.Builder(context)
                .content(content)
                .positiveText("确定")
                .negativeText("取消");
    }
}
