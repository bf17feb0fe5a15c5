/*
 * Resolves layout ids and layout tags to the app's two binding classes, and BR ids back to
 * variable names, for the data-binding runtime. A tag returned by getLayoutId is the same layout
 * id that getDataBinder accepts; layouts not listed here give null or 0.
 */
package android.databinding;

import android.view.View;

import com.meldator.freight.R;
import com.meldator.freight.databinding.ActivityAdddriverBinding;
import com.meldator.freight.databinding.ActivityLoginBinding;

/**
 * Written as the data-binding compiler writes it for this app: maps the app's binding layouts to their
 * binding classes, for DataBindingUtil.
 */
class DataBinderMapper {
    /**
     * The app's minSdkVersion.
     */
    static final int TARGET_MIN_SDK = 19;
    /**
     * Indexed by BR id, so position 0 is _all and position 5 is viewModel; convertBrIdToString
     * returns null for any id outside 0 to 11.
     */
    private static final String[] BR_NAMES = {"_all", "adapter", "wallet", "driver", "logintype", "viewModel",
            "postData", "userinfo", "adpter", "userlogin", "info", "adpter2"};

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_adddriver) {
            return new ActivityAdddriverBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_login) {
            return new ActivityLoginBinding(bindingComponent, view);
        }
        return null;
    }

    /**
     * Multi-root layouts are not mapped, so every call returns null.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        if ("layout/activity_adddriver_0".equals(tag)) {
            return R.layout.activity_adddriver;
        }
        if ("layout/activity_login_0".equals(tag)) {
            return R.layout.activity_login;
        }
        // 0 means no binding layout carries that tag.
        return 0;
    }

    String convertBrIdToString(int id) {
        return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
    }
}
