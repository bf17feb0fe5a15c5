/*
 * Checks what App sets up when Robolectric builds it from the manifest. It checks three things:
 * RxJava errors with no subscriber to take them no longer reach the thread's uncaught handler,
 * exactly one notification titled 货运承运商 is posted at start, and LoginActivity opens without
 * finishing, since the base setup leaves no login kept.
 */
package com.meldator.freight.base;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.meldator.freight.ServerTestBase;
import com.meldator.freight.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app as it starts: App made from the manifest, then the launcher screen.
 */
public class AppTest extends ServerTestBase {

    @Test
    public void startsTheLibrariesAndOpensLogin() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);

        final List<Throwable> uncaught = new ArrayList<>();
        // With no RxJava error handler installed, RxJavaPlugins.onError passes the error to the
        // current thread's uncaught handler. An empty list afterwards shows that App installed
        // one.
        Thread.currentThread().setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                uncaught.add(e);
            }
        });
        RxJavaPlugins.onError(new IllegalStateException("undeliverable"));
        assertTrue(uncaught.isEmpty());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        // Exactly one notification must exist, so start-up posts it once.
        assertEquals(1, notifications.size());
        assertEquals("货运承运商", notifications.get(0).extras.getString(Notification.EXTRA_TITLE));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertFalse(login.isFinishing());
    }
}
