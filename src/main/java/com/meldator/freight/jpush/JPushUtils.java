/*
 * Starts the JPush SDK for the given context through JPushInterface.init.
 */
package com.meldator.freight.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送
 */
public class JPushUtils {

    public static void init(Context context) {
        JPushInterface.init(context);
    }
}
