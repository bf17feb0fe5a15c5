/*
 * Checks BaseGnActivity's response to an expired session. When the view model's showLogin is set
 * to 401, the activity shows a dialog. Its positive button empties the kept login, starts
 * LoginActivity and finishes the screen. ExpiringActivity is a minimal concrete subclass that
 * reuses the add-driver layout and binding with a plain BaseVm.
 */
package com.meldator.freight.base;

import android.os.Bundle;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.meldator.freight.BR;
import com.meldator.freight.GlobleData;
import com.meldator.freight.R;
import com.meldator.freight.databinding.ActivityAdddriverBinding;
import com.meldator.freight.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseGnActivityTest {

    public static class ExpiringActivity extends BaseGnActivity<ActivityAdddriverBinding, BaseVm> {
        @Override
        public int initContentView(Bundle savedInstanceState) {
            return R.layout.activity_adddriver;
        }

        @Override
        public int initVariableId() {
            return BR._all;
        }

        /**
         * Exposes the inherited view model so the test can post to its showLogin event.
         */
        BaseVm vm() {
            return viewModel;
        }
    }

    @Test
    public void expiredSessionPromptLeadsToLogin() {
        // Stores a login first, so the test can see it emptied after the dialog is confirmed.
        SPUtils.getInstance(GlobleData.SP_NAME).put(GlobleData.SP_KEY, "{\"token\":\"old\"}");
        ExpiringActivity activity = Robolectric.buildActivity(ExpiringActivity.class).setup().get();

        activity.vm().showLogin.setValue(401);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("您的登录已过期，请重新登陆", dialog.getContentView().getText().toString());

        // Confirming the dialog is what clears the kept login and leaves the screen.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("", SPUtils.getInstance(GlobleData.SP_NAME).getString(GlobleData.SP_KEY));
        // Robolectric records each started activity; the next one must be LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
