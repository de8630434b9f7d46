/*
 * The screen reads the Wi-Fi name and password from two fields and starts the bed list screen only
 * when both are filled in. onCreate sets the title and binds the fields, and the button then runs
 * onNextClicked, which checks the name, then the password, then passes both on.
 */
package com.belririo.developer.module_bed_net.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.belririo.developer.module_bed_net.R;

import app.util.StringUtils;
import util.ToastUtils;

/**
 * Wi-Fi setup of a bed: the user enters the Wi-Fi name and password that the bed should join,
 * then the bed list screen searches the network with them (distribution type 2, every bed found
 * is listed).
 */
public class BedLinkActivity extends BedNewBaseActivity {

    private EditText wifiName;
    private EditText wifiPsd;

    @Override
    protected int getLayoutResId() {
        return R.layout.bn_activity_bedlink;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.bn_bedlinknew_title), 0);
        wifiName = findViewById(R.id.et_bedlink_wifiname);
        wifiPsd = findViewById(R.id.et_bedlink_wifipsd);
        findViewById(R.id.btn_bedlink_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextClicked();
            }
        });
    }

    private void onNextClicked() {
        String name = wifiName.getText().toString();
        String psd = wifiPsd.getText().toString();
        // The name is checked first and returns early, so when both fields are empty only the name
        // toast appears.
        if (StringUtils.isEmpty(name)) {
            ToastUtils.show(getResources().getString(R.string.bn_bedlinknew_wifiname_null));
            return;
        }
        if (StringUtils.isEmpty(psd)) {
            ToastUtils.show(getResources().getString(R.string.bn_bedlinknew_wifipsd_null));
            return;
        }
        Intent intent = new Intent(this, NewBedActivity.class);
        intent.putExtra("WIFI_NAME", name);
        intent.putExtra("WIFI_PSD", psd);
        // Type 2 tells the next screen which way of distribution to use for these credentials.
        intent.putExtra("DISTRIBUTION_TYPE", 2);
        startActivity(intent);
        // Finishing removes this screen, so going back from the bed list does not return to the
        // Wi-Fi form.
        finish();
    }
}
