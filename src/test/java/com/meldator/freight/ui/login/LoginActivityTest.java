/*
 * Drives LoginActivity through its phone and password fields and login button, against this test's
 * server, with no login kept at the start. An empty password only shows a toast. A registered
 * user's login fills GlobleData's token and user info, saves the login and phone in
 * SharedPreferences and finishes the screen, and a fresh screen then reads the saved login and
 * finishes by itself. A wrong password toasts the server's message and keeps the screen open.
 */
package com.meldator.freight.ui.login;

import android.widget.Button;
import android.widget.EditText;

import com.meldator.freight.GlobleData;
import com.meldator.freight.R;
import com.meldator.freight.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginActivityTest extends ServerTestBase {

    private static LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Fills both fields and then taps login, so the click sees the values just set.
     */
    private static void logIn(LoginActivity activity, String phone, String password) {
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        ((Button) activity.findViewById(R.id.btn_login)).performClick();
    }

    @Test
    public void emptyPasswordOnlyToasts() throws Exception {
        LoginActivity activity = open();
        logIn(activity, "13800000000", "");
        // The pause gives any asynchronous work a moment before the check that no login was kept.
        Thread.sleep(100);
        assertEquals("请输入手机号和密码", ShadowToast.getTextOfLatestToast());
        assertNull(GlobleData.getLoginBean());
    }

    @Test
    public void registeredUserLogsInAndIsKept() throws Exception {
        // Registers through DataRequest directly, so only the login goes through the screen.
        regist("13900000000", "pw");
        final LoginActivity activity = open();
        logIn(activity, "13900000000", "pw");
        // The login reply is handled through the main looper, so the looper is idled until the
        // screen finishes.
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        assertFalse(GlobleData.getToken().isEmpty());
        assertNotNull(GlobleData.getUserInfoBean());
        SPUtils sp = SPUtils.getInstance(GlobleData.SP_NAME);
        // The saved login text must include the token now held in GlobleData.
        assertTrue(sp.getString(GlobleData.SP_KEY).contains(GlobleData.getToken()));
        assertEquals("13900000000", sp.getString(GlobleData.SP_Login_Name));

        // Opened again, the kept login is read back and the screen closes by itself.
        GlobleData.setLoginBean(null);
        final LoginActivity again = open();
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return again.isFinishing();
            }
        });
        assertFalse(GlobleData.getToken().isEmpty());
    }

    @Test
    public void wrongPasswordToastsTheServersMsg() throws Exception {
        regist("13900000000", "pw");
        LoginActivity activity = open();
        logIn(activity, "13900000000", "wrong");
        // The failure toast appears only after the server replies, so the looper is idled until
        // one is shown.
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.getTextOfLatestToast() != null;
            }
        });
        assertEquals("用户不存在/密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
