/*
 * Stand-in for MVVMHabit's KLog (the library is served by no registry): keeps whether the app logs.
 */
package me.goldze.mvvmhabit.utils;

public final class KLog {
    private static boolean showLog = true;

    private KLog() {
    }

    public static void init(boolean isShowLog) {
        showLog = isShowLog;
    }
}
