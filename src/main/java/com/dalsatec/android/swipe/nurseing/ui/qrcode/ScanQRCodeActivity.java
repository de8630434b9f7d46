/*
 * Runs a QR scan screen with a torch button and no moving scan line or status label. onCreate sets
 * up the ZXingView, builds and initialises the presenter chosen from the intent, hides the torch
 * on flashless devices, and requests the camera permission if needed. onResume starts the camera
 * and scan frame, and onPause stops them and resets the torch toggle. Each decoded string is
 * logged, trimmed and handed to the presenter.
 */
package com.dalsatec.android.swipe.nurseing.ui.qrcode;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import qrbiz.BasePresenter;
import presenter.ScanPresenterFactory;

import app.util.Logger;

public class ScanQRCodeActivity extends Base1Activity implements QRCodeView.Delegate {
    @BindView(R.id.tv_tip1)
    TextView tv_tip1;
    @BindView(R.id.imgLight)
    ImageView mFlashLight;
    private ZXingView scanView;
    /**
     * iv_flashlight flips this flag, and onPause clears it on every pause.
     */
    private boolean flashOn = false;
    private BasePresenter scanPresenter;
    private String typeKey = "";
    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }
    private boolean hasFlashFeature() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * 权限未同意
     */
    @Override
    public void onScanQRCodeOpenCameraError() {
        onErrorCode(R.string.no_camera_permission);
    }

    @OnClick(R.id.imgLight)
    public void iv_flashlight(View view) {
        if (!flashOn) {
            flashOn = true;
            // The on branch sets one numeric image id. The off branch below and onPause share the
            // other, so the icon shows the off image after any pause.
            mFlashLight.setImageResource(2131231208);
            scanView.openFlashlight();
        } else {
            flashOn = false;
            mFlashLight.setImageResource(2131231207);
            scanView.closeFlashlight();
        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle(1, getResources().getString(R.string.barcode), 0);
        titleRightView.setVisibility(View.GONE);
        scanView = findViewById(R.id.zxingview);
        scanView.setDelegate(this);
        // A remindalarm extra takes precedence over type_key. If neither is present, typeKey is
        // null when it reaches the factory.
        if (getIntent().hasExtra("remindalarm")) {
            typeKey = getIntent().getStringExtra("remindalarm");
        } else {
            typeKey = getIntent().getStringExtra("type_key");
        }
        scanPresenter = ScanPresenterFactory.create(this, typeKey);
        // Built and initialised here, before onResume starts the camera, because
        // onScanQRCodeSuccess calls the presenter with no null check.
        scanPresenter.init(getIntent());
        if (!hasFlashFeature()) {
            mFlashLight.setVisibility(View.GONE);
        }
        // The grant or denial comes back in onRequestPermissionsResult with code 102.
        if (!hasCameraPermission()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 102);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (scanView != null) {
            scanView.stopCamera();
            scanView.stopSpot();
        }
        // Cleared even if the torch was already off, so the next tap after resuming takes the
        // turn-on branch.
        flashOn = false;
        mFlashLight.setImageResource(2131231207);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (102 == requestCode) {
            if (!hasCameraPermission()) {
                onScanQRCodeOpenCameraError();
            } else {
                // On a fresh grant the screen shows a message and finishes instead of continuing,
                // so the user has to open it again.
                showMessage("请重新进入");
                finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (scanView != null) {
            scanView.startCamera();
            scanView.startSpotAndShowRect();
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Logger.logInfo(result);
        // Leading and trailing whitespace is trimmed, so " 42 " reaches the presenter as "42".
        scanPresenter.processResult(this, result.trim());
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_qr_code;
    }

    @Override
    public String getPageName() {
        return "scanQr";
    }

}
