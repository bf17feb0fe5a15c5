/*
 * Checks the signing screen end to end. Saving before any stroke only shows a toast, and clearing
 * resets the signature view's touched flag. A drawn stroke is uploaded to this test's server,
 * after which the activity finishes with RESULT_OK and passes the file's full URL. The stroke
 * helper fakes one drag by dispatching down, move and up events.
 */
package com.meldator.freight;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.meldator.freight.ui.driver.SignatureView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignActivityTest extends ServerTestBase {

    /**
     * All three events share one timestamp and run from (10,10) through (60,40) to (90,50); the
     * test asserts this sets the view's touched flag.
     */
    private static void stroke(SignatureView view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 60, 40, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 90, 50, 0));
    }

    @Test
    public void savesTheDrawnSignature() throws Exception {
        login();
        final SignActivity activity = Robolectric.buildActivity(SignActivity.class).setup().get();
        SignatureView signature = activity.findViewById(R.id.view_signature);

        activity.findViewById(R.id.btn_save).performClick();
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast());

        stroke(signature);
        // Clear must reset the flag, so the second stroke starts from an empty view.
        assertTrue(signature.getTouched());
        activity.findViewById(R.id.btn_clear).performClick();
        assertFalse(signature.getTouched());

        stroke(signature);
        activity.findViewById(R.id.btn_save).performClick();
        // The upload reply is handled through the main looper, so the looper is idled until the
        // activity finishes.
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String url = shadowOf(activity).getResultIntent().getStringExtra("imgurl");
        // The untouched save uploaded nothing, so this is the server's first file.
        assertEquals(GlobleData.BASE_URL + "/upload/sign/1.png", url);
        assertNotNull(server.file("/upload/sign/1.png"));
    }
}
