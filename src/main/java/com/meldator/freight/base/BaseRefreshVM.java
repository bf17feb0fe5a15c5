package com.meldator.freight.base;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

/**
 * ViewModel of a list screen: loadData and loadMoreData fetch the first and the next page, and the events
 * tell BaseRefreshActivity / BaseRefreshFragment how the load ended.
 */
public abstract class BaseRefreshVM extends BaseVm {
    public MutableLiveData<Integer> refreshCompleteEvent = new MutableLiveData<>();
    public MutableLiveData<Integer> loadmoreCompleteEvent = new MutableLiveData<>();
    public MutableLiveData<Integer> showEmptyEvent = new MutableLiveData<>();
    public MutableLiveData<Integer> showErrorEvent = new MutableLiveData<>();
    public MutableLiveData<Integer> showLoadingEvent = new MutableLiveData<>();

    public BaseRefreshVM(@NonNull Application application) {
        super(application);
    }

    public abstract void loadData();

    public abstract void loadMoreData();
}
