/*
 * Stand-in for the push SDK's JPushInterface (the Android SDK is served by no registry; push is a remote
 * service that isn't rebuilt here): it only keeps the app that set push up.
 */
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {
    private static Context context;

    private JPushInterface() {
    }

    public static void init(Context context) {
        JPushInterface.context = context.getApplicationContext();
    }
}
