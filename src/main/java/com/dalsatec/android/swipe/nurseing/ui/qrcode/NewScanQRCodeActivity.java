/*
 * Runs a camera scan screen whose ZXingView reports back through the QRCodeView.Delegate
 * callbacks. onCreate reads a type key from the intent, builds and initialises the presenter for
 * it, hides the torch button on devices without a flash, and asks for the camera permission if it
 * is missing. onResume starts the camera, the scan frame and a looping scan-line animation, and
 * onPause stops all three and resets the torch toggle. A denied permission and the view's
 * camera-open error both end in onErrorCode with the no-camera-permission message.
 */
package com.dalsatec.android.swipe.nurseing.ui.qrcode;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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

/**
 * Scanner screen with a moving scan line and torch label. Decoded text arrives in onScanQRCodeSuccess,
 * and a presenter chosen by the intent's type key handles it.
 */
public class NewScanQRCodeActivity extends Base1Activity implements QRCodeView.Delegate {
    @BindView(R.id.tv_tip1)
    TextView tv_tip1;
    @BindView(R.id.imgLight)
    ImageView mFlashLight;
    @BindView(com.huawei.hms.scankit.R.id.line)
    View line;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    private ZXingView scanView;
    /**
     * Starts off and is changed by iv_flashlight, and reset in onPause when the camera stops. The
     * icon and status label are updated in the same branch, so they always match this flag.
     */
    private boolean flashOn = false;
    /**
     * Holds the running scan-line set so onPause can detach its restart listener and cancel it. It
     * is null while paused and replaced by a fresh set on every onResume.
     */
    private AnimatorSet scanLineAnimator;
    private BasePresenter scanPresenter;
    /**
     * Selects the presenter. It becomes null if the intent carries neither the remindalarm nor the
     * type_key extra, because getStringExtra returns null for a missing key.
     */
    private String typeKey = "";
    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }
    private boolean hasFlashFeature() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }
    /**
     * Moves the line from a translationY of 300 to 600 px and back. setDuration on the set gives
     * each child 3000 ms, so one pass takes 500 ms of delay plus 6000 ms, 6500 ms in all.
     */
    private void startScanLineAnimation() {
        ObjectAnimator translationYAnimator1 = ObjectAnimator.ofFloat(line, "translationY", 300f, 600f);
        ObjectAnimator translationYAnimator2 = ObjectAnimator.ofFloat(line, "translationY", 600f, 300f);
        final AnimatorSet animatorSet = new AnimatorSet();
        scanLineAnimator = animatorSet;
        animatorSet.playSequentially(translationYAnimator1, translationYAnimator2);
        animatorSet.setDuration(3000);
        animatorSet.setStartDelay(500);
        animatorSet.start();

        // restart when finished so the scan line keeps moving
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Restarting from inside onAnimationEnd reruns the delay and both legs. onPause
                // removes this listener before cancelling, because a cancelled set still calls
                // onAnimationEnd, which would start it again.
                animatorSet.start();
            }
        });
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Shared error path: the view calls this when it can't open the camera, and
        // onRequestPermissionsResult calls it when the camera permission was denied.
        onErrorCode(R.string.no_camera_permission);
    }

    @OnClick(R.id.imgLight)
    public void iv_flashlight(View view) {
        if (!flashOn) {
            flashOn = true;
            mFlashLight.setImageResource(R.mipmap.icon_flash_on);
            scanView.openFlashlight();
            tvStatus.setText(getString(R.string.trun_off_the_lamp));
        } else {
            flashOn = false;
            mFlashLight.setImageResource(R.mipmap.icon_flash_off);
            scanView.closeFlashlight();
            tvStatus.setText(getString(R.string.open_the_light));
        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle(1, getResources().getString(R.string.barcode), 0);
        titleRightView.setVisibility(View.GONE);
        scanView = findViewById(R.id.zxingview);
        scanView.setDelegate(this);
        // A remindalarm extra takes precedence over type_key, so a reminder launch picks its
        // presenter from that value.
        if (getIntent().hasExtra("remindalarm")) {
            typeKey = getIntent().getStringExtra("remindalarm");
        } else {
            typeKey = getIntent().getStringExtra("type_key");
        }
        // The presenter must exist before any scan result arrives, because onScanQRCodeSuccess uses it
        // without a null check.
        scanPresenter = ScanPresenterFactory.create(this, typeKey);
        // Initialised here, before onResume starts the camera, so the presenter already has its
        // intent data when the first decode arrives.
        scanPresenter.init(getIntent());
        if (!hasFlashFeature()) {
            mFlashLight.setVisibility(View.GONE);
        }
        // Only asks for the permission. The result comes back in onRequestPermissionsResult under
        // request code 102.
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
        if (scanLineAnimator != null) {
            scanLineAnimator.removeAllListeners();
            scanLineAnimator.cancel();
            // Nulled so that a second onPause without an onResume skips this block.
            scanLineAnimator = null;
        }
        // Resets the toggle so that after resuming, the first tap on the torch button takes the
        // turn-on branch again.
        if (flashOn) {
            flashOn = false;
            mFlashLight.setImageResource(R.mipmap.icon_flash_off);
            tvStatus.setText(getString(R.string.open_the_light));
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 102 matches the code passed to requestPermissions in onCreate. Other request codes are
        // ignored.
        if (102 == requestCode) {
            if (!hasCameraPermission()) {
                onScanQRCodeOpenCameraError();
            } else {
                // On a fresh grant the screen shows a message and finishes rather than continuing,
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
            startScanLineAnimation();
        }
    }
    @Override
    public void onScanQRCodeSuccess(String result) {
        Logger.logInfo(result);
        // The raw text is logged first. Leading and trailing whitespace is then stripped before
        // the presenter sees it, so " ABC123 " arrives as "ABC123".
        scanPresenter.processResult(this, result.trim());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.new_activity_scan_qr_code;
    }

    @Override
    public String getPageName() {
        // ScanQRCodeActivity returns the same name, so both scanner screens report as scanQr.
        return "scanQr";
    }

}
