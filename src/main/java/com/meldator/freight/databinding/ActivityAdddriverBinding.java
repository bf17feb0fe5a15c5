package com.meldator.freight.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.meldator.freight.BR;
import com.meldator.freight.ui.driver.AddDriverVM;

/**
 * Binding of activity_adddriver, written as the data-binding compiler writes it: the layout declares
 * the variable viewModel and binds no view.
 */
public class ActivityAdddriverBinding extends ViewDataBinding {
    private AddDriverVM mViewModel;
    private long mDirtyFlags = -1;

    public ActivityAdddriverBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.viewModel) {
            setViewModel((AddDriverVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(AddDriverVM viewModel) {
        mViewModel = viewModel;
    }

    public AddDriverVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
