/*
 * Base activity for BaseVm view models that reacts to the view model's showLogin event with a
 * session-expired dialog. Confirming the dialog removes the stored user from preferences, opens
 * LoginActivity and finishes the current screen.
 */
package com.meldator.freight.base;

import android.arch.lifecycle.Observer;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.meldator.freight.GlobleData;
import com.meldator.freight.ui.login.LoginActivity;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public abstract class BaseGnActivity<V extends ViewDataBinding, VM extends BaseVm> extends BaseActivity<V, VM> {

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any emission triggers the dialog; the Integer payload is ignored.
        viewModel.showLogin.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                showLogin();
            }
        });
    }

    public void showLogin() {
        // Builds the dialog only while this activity is alive, since a dialog needs a live window;
        // otherwise it only logs the class name.
        if (ActivityUtils.isActivityAlive(this)) {
            LogUtils.e("页面在前台" + getClass().getName());
            MaterialDialogUtils
                    .showBasicDialog(this, "您的登录已过期，请重新登陆")
                    .negativeColor(Color.GRAY)
                    .positiveColor(Color.RED)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // Removes the SP_KEY entry from the SP_NAME preferences before
                            // navigating, so the stored user is gone by the time LoginActivity
                            // starts; finish() then closes this screen.
                            SPUtils.getInstance(GlobleData.SP_NAME).remove(GlobleData.SP_KEY);
                            startActivity(LoginActivity.class);
                            finish();
                        }
                    })
                    .build()
                    .show();
        } else {
            LogUtils.e("页面不在前台" + getClass().getName());

        }
    }

}
