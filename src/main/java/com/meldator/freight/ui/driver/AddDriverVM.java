/*
 * Uploads a drawn signature bitmap with type sign and reports how it ended. A reply with code 200
 * goes to uploadChange for the screen to observe. Any other code, or a failed request, shows a
 * toast instead.
 */
package com.meldator.freight.ui.driver;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.meldator.freight.DataRequest;
import com.meldator.freight.base.BaseVm;
import com.meldator.freight.entity.response.UploadResBean;

import io.reactivex.functions.Consumer;

/**
 * 添加司机: uploads the driver's signature; an uploaded image is posted to uploadChange.
 */
public class AddDriverVM extends BaseVm {
    /**
     * Upload type of a signature image.
     */
    private static final String SIGN_TYPE = "sign";

    public MutableLiveData<UploadResBean> uploadChange = new MutableLiveData<>();

    public AddDriverVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Each call sends a new request and posts its own result.
     */
    public void upload(Bitmap bitmap) {
        new DataRequest().uploadImag(bitmap, SIGN_TYPE).subscribe(new Consumer<UploadResBean>() {
            @Override
            public void accept(UploadResBean uploadResBean) {
                if (uploadResBean.getCode() == 200) {
                    uploadChange.setValue(uploadResBean);
                } else {
                    // For non-200 codes, the server's msg text is shown as it is.
                    showToast(uploadResBean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // A network or parsing failure ends here with a fixed message instead of the
                // server's text.
                showToast("上传失败");
            }
        });
    }
}
