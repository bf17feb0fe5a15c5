package com.meldator.freight.base;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.widget.Toast;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 基础ViewModel: showLogin fires when the session has expired; the screen then asks to log in again.
 */
public class BaseVm extends BaseViewModel {
    public MutableLiveData<Integer> showLogin = new MutableLiveData<>();

    public BaseVm(@NonNull Application application) {
        super(application);
    }

    protected void showToast(String msg) {
        Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
    }
}
