/*
 * Sets up process-wide services when the application starts, in this order: logging, a global
 * RxJava error handler, JPush, the image loader for the zoom preview library, a keep-alive
 * foreground service and Bugly crash reporting.
 */
package com.meldator.freight.base;

import android.content.Context;
import android.content.Intent;

import com.meldator.freight.R;
import com.meldator.freight.jpush.JPushUtils;
import com.meldator.freight.ui.image.ImageLoader;
import com.hdgq.locationlib.keeplive.KeepLive;
import com.hdgq.locationlib.keeplive.config.ForegroundNotification;
import com.hdgq.locationlib.keeplive.config.ForegroundNotificationClickListener;
import com.hdgq.locationlib.keeplive.config.KeepLiveService;
import com.previewlibrary.ZoomMediaLoader;
import com.tencent.bugly.Bugly;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.KLog;

public class App extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        KLog.init(false);

        //RxJava2 异常捕获
        initRxjava();
        //极光推送
        JPushUtils.init(this);
        ZoomMediaLoader.getInstance().init(new ImageLoader());

        // Foreground notification shown while the keep-alive service runs, titled with the app
        // name and the text "正在运行"; its click callback does nothing.
        ForegroundNotification foregroundNotification = new ForegroundNotification(getString(R.string.app_name), "正在运行", R.mipmap.ic_launcher,
            new ForegroundNotificationClickListener() {
                @Override
                public void foregroundNotificationClick(Context context, Intent foregroundIntent) {
                }
            });
        KeepLive.startWork(this, KeepLive.RunMode.ENERGY, foregroundNotification, new KeepLiveService() {
            @Override
            public void onWorking() {
            }

            @Override
            public void onStop() {
            }
        });

        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    /**
     * RxJava2 异常捕获
     */
    private void initRxjava() {
        // Installing a handler routes undeliverable RxJava errors here instead of to the thread's
        // uncaught-exception handler, and the empty body discards them.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }
}
