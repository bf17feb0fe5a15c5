/*
 * Wires the login layout to LoginVM. BaseActivity inflates activity_login and binds the view model
 * under BR.viewModel. initData fills the phone field and hooks up the button, and
 * initViewObservable closes the screen when loginChange fires.
 */
package com.meldator.freight.ui.login;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.meldator.freight.BR;
import com.meldator.freight.GlobleData;
import com.meldator.freight.R;
import com.meldator.freight.databinding.ActivityLoginBinding;
import com.meldator.freight.entity.response.UserInfoBean;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 登录页: a kept login is read back at once; otherwise the phone field starts with the last phone that
 * logged in. The screen closes once logged in.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Prefills the phone from the SP file under SP_Login_Name, which LoginVM writes after each
        // accepted login.
        binding.etPhone.setText(SPUtils.getInstance(GlobleData.SP_NAME).getString(GlobleData.SP_Login_Name));
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ANDROID_ID is read on every click and sent as the device id with that attempt.
                String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                viewModel.login(binding.etPhone.getText().toString(), binding.etPassword.getText().toString(), deviceId);
            }
        });
        // Runs after the listener is set; if a saved login exists, the user info loads and the
        // screen may close without a tap.
        viewModel.restoreLogin();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.loginChange.observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {
                // Any value on loginChange means the user info has loaded, whether from a new
                // login or a restored one.
                finish();
            }
        });
    }
}
