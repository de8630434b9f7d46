/*
 * Gets a bed's device id from the user, either by scanning with an HMS Scan Kit RemoteView or by
 * typing it, and passes ids that start with "KSWF" and are longer than four characters to
 * WriteDeviceActivity with BINDBED_TYPE. onCreate reads BINDBED_TYPE, sets up the tips and
 * keyboard listener, and adds a full-screen RemoteView to frameLayout. Each lifecycle callback is
 * forwarded to that view. scanHandled lets only the first accepted scan launch, until onResume
 * clears it.
 */
package com.belririo.developer.module_bed_net.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import keyboard.KeyboardHeightObserver;

import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.belririo.developer.module_bed_net.R;

import scan.QrScanView;

import app.util.Logger;
import util.ToastUtils;

/**
 * 扫二维码配网
 */
public class ScanHwKitQRCodeActivity extends BedNewBaseActivity implements QrScanView.ScanCallback {
    final int scanSize = 240;
    @BindView(R.id.et_input_deviceid)
    EditText mInputDeviceid;

    @BindView(R.id.rim)
    FrameLayout frameLayout;

    @BindView(R.id.rl_input)
    RelativeLayout rlInput;
    @BindView(R.id.tv_tip2)
    TextView tv_tip2;
    @BindView(R.id.tv_tip1)
    TextView tv_tip1;



    /**
     * Uses the same prefix and length rule as onScanResult but without trimming or scanHandled,
     * and a rejected id only shows a toast. For example, "KSWF" (length 4) is rejected and "KSWF1"
     * is accepted.
     */
    @OnClick(R.id.btn_input_deviceid)
    public void btn_input_deviceid(View view) {
        String deviceId = mInputDeviceid.getText().toString();
        if (deviceId != null && deviceId.length()>4 && deviceId.substring(0,4).equals("KSWF")) {
            Intent intent = new Intent(this, WriteDeviceActivity.class);
            intent.putExtra("DEVICE_ID", deviceId);
            intent.putExtra("BINDBED_TYPE", bindBedType);
            startActivity(intent);
        } else {
            ToastUtils.show(getResources().getString(R.string.bn_scan_qrcode_error));
        }
    }
    /**
     * Read from BINDBED_TYPE with 0 as the default. A value of 1 shows tv_tip2, and the value is
     * forwarded unchanged to WriteDeviceActivity.
     */
    private int bindBedType = 0;
    int screenWidth;
    int screenHeight;

    @Override
    protected int getLayoutResId() {
        return R.layout.bn_omy_activity_scanqrcode;
    }

    @Override
    public void onCameraError() {
        onErrorCode(R.string.bn_scan_error_open_camera);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.bn_scan_title), 0);
        titleBarDivider.setVisibility(View.GONE);
        bindBedType = getIntent().getIntExtra("BINDBED_TYPE",0);
        if(bindBedType==1){
            tv_tip2.setVisibility(View.VISIBLE);
        }else{
            tv_tip2.setVisibility(View.GONE);
        }
        // tv_tip1 is hidden while the soft keyboard is up and shown again when it closes.
        KeyboardHeightObserver.register(this, new KeyboardHeightObserver.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                tv_tip1.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardHidden(int bottomNavHeight) {
                tv_tip1.setVisibility(View.VISIBLE);
            }
        });
        mInputDeviceid.setAlpha(0.6f);
        float density = getResources().getDisplayMetrics().density;
        // get screenWidth and screenHeight
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;

        // scanning area covers the whole screen
        Rect rect = new Rect();
        rect.left = 0;
        rect.right = screenWidth;
        rect.top = 0;
        rect.bottom = screenHeight;

        // Initialize the RemoteView instance, and set callback for the scanning result.
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScan.ALL_SCAN_TYPE).build();
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                //check result
                if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    try {
                        HmsScan scan = result[0];
                        if(scan!=null) {
                            onScanResult(scan.getOriginalValue());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The RemoteView receives savedInstanceState before it is attached, which matches the
        // lifecycle forwarding in the callbacks below.
        remoteView.onCreate(savedInstanceState);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        frameLayout.addView(remoteView,params);

    }
    private RemoteView remoteView;
    /**
     * Set once an accepted result launches WriteDeviceActivity, so later results are dropped;
     * onResume clears it when the user comes back.
     */
    private boolean scanHandled = false;
    @Override

    protected void  onDestroy() {
        super.onDestroy();
        // Manage RemoteView lifecycle.
        remoteView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Manage RemoteView lifecycle.
        remoteView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        scanHandled = false;
        // Manage RemoteView lifecycle.
        remoteView.onResume();
    }

    @Override
    protected void  onStart() {
        super.onStart();
        // Manage RemoteView lifecycle.
        remoteView.onStart();
    }

    @Override
    protected void  onStop() {
        super.onStop();
        // Manage RemoteView lifecycle.
        remoteView.onStop();
    }

    @Override
    public void onScanResult(String result) {
        if (scanHandled) {
            return;
        }
        Logger.e(result);
        // Whitespace is trimmed before the prefix check, so " KSWF123 " is passed on as "KSWF123".
        result = result.trim();

        if (result != null && result.length()>4 && result.substring(0,4).equals("KSWF")) {
            Intent intent = new Intent(this, WriteDeviceActivity.class);
            intent.putExtra("DEVICE_ID", result);
            intent.putExtra("BINDBED_TYPE", bindBedType);
            scanHandled = true;
            startActivity(intent);
        } else {
            ToastUtils.show(getResources().getString(R.string.bn_scan_qrcode_error));
            finish();
        }

    }
}
