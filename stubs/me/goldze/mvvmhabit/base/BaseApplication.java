/*
 * Stand-in for MVVMHabit's BaseApplication (the library is served by no registry): keeps the running
 * application for the library's utilities.
 */
package me.goldze.mvvmhabit.base;

import android.app.Application;

public class BaseApplication extends Application {
    private static Application sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    public static Application getInstance() {
        return sInstance;
    }
}
