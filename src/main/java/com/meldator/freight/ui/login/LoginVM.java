/*
 * Handles login and the restore of a saved session. login checks both fields and sends the
 * request. On code 200 it stores the reply in GlobleData and in the SP file before asking for user
 * info. restoreLogin skips the request and reads the saved reply instead. Both paths end in
 * loadUserInfo, so the user info request always follows the login being placed in GlobleData. Only
 * a code 200 user info reply posts to loginChange.
 */
package com.meldator.freight.ui.login;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.meldator.freight.DataRequest;
import com.meldator.freight.GlobleData;
import com.meldator.freight.base.BaseVm;
import com.meldator.freight.entity.response.LoginBean;
import com.meldator.freight.entity.response.UserInfoBean;

import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 登录: a login that the server takes is kept in GlobleData and in the SP file, then the user info is
 * loaded; loginChange fires once both are in place.
 */
public class LoginVM extends BaseVm {
    public MutableLiveData<UserInfoBean> loginChange = new MutableLiveData<>();

    /**
     * Shared by the login and user info requests, so a failure in either shows the same toast.
     */
    private final Consumer<Throwable> onError = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) {
            showToast("网络错误");
        }
    };

    public LoginVM(@NonNull Application application) {
        super(application);
    }

    public void login(final String phone, String password, String deviceId) {
        // An empty or null phone or password stops here without a request, since isEmpty treats
        // null as empty.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            showToast("请输入手机号和密码");
            return;
        }
        new DataRequest().login(phone, password, "", deviceId).subscribe(new Consumer<LoginBean>() {
            @Override
            public void accept(LoginBean loginBean) {
                if (loginBean.getCode() == 200) {
                    GlobleData.setLoginBean(loginBean);
                    SPUtils sp = SPUtils.getInstance(GlobleData.SP_NAME);
                    // The whole reply, token included, is stored as JSON so that restoreLogin can
                    // rebuild a LoginBean from it.
                    sp.put(GlobleData.SP_KEY, new Gson().toJson(loginBean));
                    // The phone is stored only after the server accepts the login, so the prefill
                    // never shows a rejected number.
                    sp.put(GlobleData.SP_Login_Name, phone);
                    loadUserInfo();
                } else {
                    showToast(loginBean.getMsg());
                }
            }
        }, onError);
    }

    /**
     * Reads back a login kept in the SP file, if any, and loads its user info.
     */
    public void restoreLogin() {
        String saved = SPUtils.getInstance(GlobleData.SP_NAME).getString(GlobleData.SP_KEY);
        if (!TextUtils.isEmpty(saved)) {
            // The saved reply is used without asking the server again; whether its token still
            // works shows only in the user info reply.
            GlobleData.setLoginBean(new Gson().fromJson(saved, LoginBean.class));
            loadUserInfo();
        }
    }

    private void loadUserInfo() {
        new DataRequest().getUserInfo().subscribe(new Consumer<UserInfoBean>() {
            @Override
            public void accept(UserInfoBean userInfoBean) {
                if (userInfoBean.getCode() == 200) {
                    GlobleData.setUserInfoBean(userInfoBean);
                    // loginChange receives the user info only after GlobleData holds it, so
                    // observers can read it from either place.
                    loginChange.setValue(userInfoBean);
                } else {
                    showToast(userInfoBean.getMsg());
                }
            }
        }, onError);
    }
}
