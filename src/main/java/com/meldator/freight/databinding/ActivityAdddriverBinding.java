package com.meldator.freight.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.meldator.freight.ui.driver.AddDriverVM;

/**
 * Binding of activity_adddriver, written as the data-binding compiler writes it: the variable viewModel
 * and no view.
 */
public class ActivityAdddriverBinding extends ViewModelBinding<AddDriverVM> {

    public ActivityAdddriverBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, AddDriverVM.class);
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
