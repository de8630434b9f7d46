/*
 * Runs a QR camera scanner to check that a reminder record's user belongs to the scanned bed
 * before opening that record's detail screen. onCreate reads the remind type and record sent by
 * the list screen. onResume starts the camera and scanning, and onPause stops them and resets the
 * flash state. A scanned code that passes the format check goes to BedCheckRequester with the
 * record's org and user ids. The answer arrives in navigateToRemind, which opens the medicine,
 * inspection or turnover screen on a match and closes this screen whether or not the check
 * matches.
 */
package com.dalsatec.android.swipe.nurseing.ui.remind;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.hospital.RehabMedicineRecord;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import app.view.BedCheckView;
import app.nursing.request.BedCheckRequester;
import app.util.Logger;
import app.util.StringUtils;
import util.ToastUtils;

public class ScanQRCodeActivity extends Base1Activity implements QRCodeView.Delegate, BedCheckView {

    /**
     * Found with findViewById in onCreate, not through the binding.
     */
    private ZXingView zxingView;
    @BindView(R.id.iv_flashlight) ImageView mFlashLight;
    @BindView(R.id.tv_tip1) TextView tv_tip1;
    private int counter = 0;

    private String remindType = "";
    private RehabMedicineRecord record;

    //判断当前是否打开flash
    private boolean flashOn = false;

    /**
     * Asks the package manager whether the device reports a camera flash.
     */
    private boolean hasFlash() {
        return getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        showMessage(getString(R.string.scan_error_open_camera));
    }

    /**
     * Each press flips flashOn, swaps the button image and turns the flashlight on or off to
     * match.
     */
    @OnClick(R.id.iv_flashlight) public void iv_flashlight(View view) {
        if (!flashOn) {
            flashOn = true;
            mFlashLight.setImageResource(2131231208);
            zxingView.openFlashlight();
        } else {
            flashOn = false;
            mFlashLight.setImageResource(2131231207);
            zxingView.closeFlashlight();
        }
    }

    private BedCheckRequester presenter;
    @Override
    public void navigateToRemind(boolean match) {
        if (match) {
            if (!StringUtils.isEmpty(remindType)) {
                if (remindType.equals("remindalarm_medicine")) {
                    Intent inp = new Intent(ScanQRCodeActivity.this, MedicineRemindActivity.class);
                    inp.putExtra("remindalarm_data", record);
                    startActivity(inp);
                } else if (remindType.equals("remindalarm_inspection")) {
                    Intent inp = new Intent(ScanQRCodeActivity.this, InspectionRemindActivity.class);
                    inp.putExtra("remindalarm_data", record);
                    startActivity(inp);
                } else if (remindType.equals("remindalarm_turnover")) {
                    Intent inp = new Intent(ScanQRCodeActivity.this, TurnoverRemindActivity.class);
                    inp.putExtra("remindalarm_data", record);
                    startActivity(inp);
                }
            }
            finish();
        } else {
            ToastUtils.showToast(getResources().getString(R.string.check_error));
            finish();
        }
    }

    @Override
    public void onScanQRCodeSuccess(String bedId) {
        // The raw text is logged before trimming.
        Logger.logInfo(bedId);
        bedId = bedId.trim();
        // Only a trimmed code of exactly 16 characters that starts with the fixed 7-character
        // prefix passes; for example, a 15-character code shows the error toast and closes the
        // screen.
        if ((bedId == null) || (bedId.length() != 16) || (!bedId.substring(0, 7).equals("KSWF04S"))) {
            ToastUtils.showToast(getResources().getString(R.string.scan_qrcode_error));
            finish();
            return;
        }

        // Without a record nothing is sent, and the scanner stays open.
        if (record != null) {
            presenter.checkBedAndUser(record.getOrgId(), record.getUserId(), bedId);
            return;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remind_scan_qrcode;
    }

    @Override
    public String getPageName() {
        return "scanQr";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleBar(1, getResources().getString(R.string.scan_title), 0);
        titleRightView.setVisibility(View.GONE);

        zxingView = findViewById(R.id.zxingview);
        zxingView.setDelegate(this);

        remindType = getIntent().getStringExtra("remindalarm");
        // This is null when the extra is missing, and a scanned code then sends no check.
        record = (RehabMedicineRecord) getIntent().getSerializableExtra("remindalarm_data");

        presenter = new BedCheckRequester(this, this);

        // Devices without a flash never show the flashlight button.
        if (!hasFlash()) {
            mFlashLight.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Scanning and the camera stop whenever the screen leaves the foreground, and onResume
        // starts both again.
        zxingView.stopCamera();
        zxingView.stopSpot();
        flashOn = false;
        mFlashLight.setImageResource(2131231207);
    }

    @Override
    protected void onResume() {
        super.onResume();
        zxingView.startCamera();
        zxingView.startSpotAndShowRect();
    }

}
