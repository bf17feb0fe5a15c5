package com.meldator.freight;

import android.os.Looper;

import com.meldator.freight.entity.response.LoginBean;
import com.meldator.freight.server.FreightServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a new freight server stand-in on a loopback port, logged out.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
    protected FreightServer server;

    @Before
    public void startServer() throws Exception {
        server = new FreightServer();
        System.setProperty("freight.server", server.start());
        GlobleData.setLoginBean(null);
        GlobleData.setUserInfoBean(null);
    }

    @After
    public void stopServer() {
        System.clearProperty("freight.server");
        server.stop();
    }

    /**
     * Runs the main looper until done holds, as the app would while a call is on its way.
     */
    protected static void idleUntil(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The reply of a call, delivered on the main thread.
     */
    protected static <T> T await(Observable<T> call) throws Exception {
        final TestObserver<T> observer = call.test();
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return observer.valueCount() > 0 || observer.errorCount() > 0;
            }
        });
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    /**
     * Registers phone with password on the stand-in.
     */
    protected static void regist(String phone, String password) throws Exception {
        await(new DataRequest().regist(phone, password, "1234", "device"));
    }

    /**
     * Registers and logs in a user as the app keeps it.
     */
    protected static LoginBean login() throws Exception {
        regist("13800000000", "secret");
        LoginBean login = await(new DataRequest().login("13800000000", "secret", "", "device"));
        GlobleData.setLoginBean(login);
        return login;
    }
}
