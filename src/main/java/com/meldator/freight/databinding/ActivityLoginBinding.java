/*
 * Gives LoginActivity typed fields for the phone field, the password field and the login button,
 * all found once at construction from the inflated view tree.
 */
package com.meldator.freight.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.meldator.freight.R;
import com.meldator.freight.ui.login.LoginVM;

/**
 * Binding of activity_login, written as the data-binding compiler writes it: the variable viewModel and
 * the views with ids.
 */
public class ActivityLoginBinding extends ViewModelBinding<LoginVM> {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the three ids take slots 1 to 3 and the array holds 4 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_phone, 1);
        sViewsWithIds.put(R.id.et_password, 2);
        sViewsWithIds.put(R.id.btn_login, 3);
    }

    public final EditText etPhone;
    public final EditText etPassword;
    public final Button btnLogin;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, LoginVM.class);
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        etPhone = (EditText) bindings[1];
        etPassword = (EditText) bindings[2];
        btnLogin = (Button) bindings[3];
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }
}
