/*
 * Tracks one viewModel variable and a dirty flag for the data-binding runtime. setVariable accepts
 * only the viewModel id, and invalidateAll sets the flag and requests a rebind. executeBindings
 * only clears the flag, because no view reads the variable. viewModelClass lets setVariable check
 * the type of the object it receives.
 */
package com.meldator.freight.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.meldator.freight.BR;

/**
 * What the data-binding compiler writes into each of the app's bindings: the layout declares the one
 * variable viewModel and binds no expression to it.
 */
public abstract class ViewModelBinding<VM> extends ViewDataBinding {
    private final Class<VM> viewModelClass;
    private VM mViewModel;
    /**
     * Starts at -1, so hasPendingBindings is true until the first executeBindings; 0 means nothing
     * is pending.
     */
    private long mDirtyFlags = -1;

    protected ViewModelBinding(DataBindingComponent bindingComponent, View root, Class<VM> viewModelClass) {
        // 0 local fields: the binding observes no observable fields.
        super(bindingComponent, root, 0);
        this.viewModelClass = viewModelClass;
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
            // cast throws ClassCastException when the object is not a viewModelClass, for example
            // a LoginVM handed to the add-driver binding; null passes through.
            setViewModel(viewModelClass.cast(variable));
            return true;
        }
        // Any other variable id is refused, which tells the caller the layout has no such
        // variable.
        return false;
    }

    public void setViewModel(VM viewModel) {
        mViewModel = viewModel;
    }

    public VM getViewModel() {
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
