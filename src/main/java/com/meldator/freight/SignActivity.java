/*
 * Collects a hand-drawn signature, uploads it through the driver view model and returns the
 * resulting image URL to the calling activity. Save either uploads the signature view's cache or,
 * when nothing has been drawn, shows a toast. The view model's uploadChange event then builds the
 * URL and finishes the screen with RESULT_OK.
 */
package com.meldator.freight;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.meldator.freight.databinding.ActivityAdddriverBinding;
import com.meldator.freight.entity.response.UploadResBean;
import com.meldator.freight.ui.driver.AddDriverVM;
import com.meldator.freight.ui.driver.SignatureView;

import me.goldze.mvvmhabit.base.BaseActivity;

public class SignActivity extends BaseActivity<ActivityAdddriverBinding, AddDriverVM> {
    private Button btnClear, btnSave;
    private SignatureView viewSignature;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the signature layout replaces any content set there and
        // the findViewById lookups below resolve against activity_sign.
        setContentView(R.layout.activity_sign);
        btnClear = findViewById(R.id.btn_clear);
        btnSave = findViewById(R.id.btn_save);
        viewSignature = findViewById(R.id.view_signature);
        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewSignature.clear();
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uploads only after the pad has been drawn on; otherwise the user is prompted to
                // sign first.
                if (viewSignature.getTouched()) {
                    viewModel.upload(viewSignature.getCache());
                } else {
                    Toast.makeText(SignActivity.this, "请先签名", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uploadChange.observe(this, new Observer<UploadResBean>() {
            @Override
            public void onChanged(UploadResBean uploadResBean) {
                String uri = GlobleData.BASE_URL + uploadResBean.getData();
                Intent intent = new Intent();
                intent.putExtra("imgurl", uri);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_adddriver;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
