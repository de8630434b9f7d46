package com.belririo.developer.module_bed_net.activity;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belririo.developer.module_bed_net.R;
import com.belririo.developer.module_bed_net.data.BedDetails;

import app.util.Logger;
import util.ToastUtils;

import dialog.LoadingDialog;

/**
 * After the Wi-Fi write, this class stays on screen and polls the server until the bed reports
 * online, instead of opening NewBedActivity.
 */
public class WriteDeviceWithHttpActivity extends WriteDeviceActivity {

    private boolean configuring = false;
    private LoadingDialog loadingDialog2;
    private int retryCount2 = 0;

    /**
     * Each tick counts one retry and reloads the details. The answer arrives in showBedDetails.
     */
    private Handler handler2 = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            retryCount2 ++;
            presenter.fetchBedDetails(deviceId);
        }
    };

    private boolean isBedOffline(BedDetails bedDetails){
        // A null mode becomes "null" and falls to default, so it is never treated as offline. Mode
        // 1 checks the queen side, 2 the king side, and 3 fails if either side is offline.
        String bedType = ""+bedDetails.getBedMode();
        switch (bedType) {
            default:
                return false;

            case "1": {
                return "OFFLINE".equals(bedDetails.getQueenStatus());
            }
            case "2": {
                return "OFFLINE".equals(bedDetails.getKingStatus());
            }
            case "3": {
                return ("OFFLINE".equals(bedDetails.getQueenStatus()) || "OFFLINE".equals(bedDetails.getKingStatus()));
            }
        }
    }

    @Override
    public void showBedDetails(BedDetails bedDetails) {
        if(configuring){
            if(!isBedOffline(bedDetails)){
                ToastUtils.show("配网成功");
                handler2.removeMessages(0);
                dismissLoading();
                finish();
            } else {
                // Polls every 10 s. Counts 1 to 6 give at most six loads, about 60 s, before the
                // failure message.
                if(retryCount2 < 6) {
                    handler2.sendEmptyMessageDelayed(0, 10000);
                } else if(retryCount2 >= 6) {
                    ToastUtils.show("配网失败，请检查wifi密码或尝试其他网络");
                    Logger.e("wd:count >= 6");
                    dismissLoading();
                }
            }
        } else {
            super.showBedDetails(bedDetails);
        }
    }

    @Override
    protected void checkBluetoothEnabled() {
        // Each new attempt clears the polling state left by the previous one.
        configuring = false;
        retryCount2 = 0;
        super.checkBluetoothEnabled();
    }

    @Override
    public void navigateToNewBed(final int current, final int total, final byte[] justWrite, final String wifiName, final String wifiPsd, final String deviceId, final int bedType) {
        // Starts polling instead of navigating. Any earlier tick is removed so only one chain
        // runs.
        showLoading(true, getResources().getString(R.string.bn_bluetooth_search_wait));
        configuring = true;
        retryCount2 = 0;
        Logger.e("请到easylink配网界面搜索设备并绑定");
        if(handler2.hasMessages(0)){
            handler2.removeMessages(0);
        }
        handler2.sendEmptyMessageDelayed(0, 10000);
    }

    @Override
    public String getPageName() {
        return "btNet";
    }

    @Override
    protected void onDestroy() {
        handler2.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    /**
     * 等待动画
     *
     */
    public void dismissLoading() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog2 != null && loadingDialog2.isShowing()) {
            loadingDialog2.dismiss();
        }
    }

    public void createLoadingDialog(final boolean keepOpen) {
        loadingDialog2 = LoadingDialog.create(this);
        if (keepOpen) {
            loadingDialog2.setCanceledOnTouchOutside(false);
        }
        loadingDialog2.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keepOpen) {
                    onInterceptKey(dialog, keyCode, event);
                    return false;
                }

                if (onInterceptKey(dialog, keyCode, event)) {
                    return true;
                }

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    public void showLoading(final boolean keepOpen, final String message) {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog2 == null && !isFinishing()) {
            createLoadingDialog(keepOpen);
        }
        if (loadingDialog2 == null) {
            return;
        }
        // Only a dialog that is not yet showing gets the new layout and message, so a dialog
        // already on screen keeps its text.
        loadingDialog2.setCanceledOnTouchOutside(keepOpen ? false : true);
        if (loadingDialog2 != null && !loadingDialog2.isShowing()) {
            loadingDialog2.setContentView(R.layout.dialog_progress_view1);
            TextView txtMsg = loadingDialog2.findViewById(R.id.message);
            txtMsg.setText(message);
            txtMsg.setVisibility(View.VISIBLE);
            loadingDialog2.show();
        }
    }

    @Override
    protected boolean onInterceptKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back during polling stops the ticks and clears the state, so no late result closes the
        // screen.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            if(configuring){
                handler2.removeMessages(0);
                configuring = false;
                retryCount2 = 0;
            }
        }
        return super.onInterceptKey(dialog, keyCode, event);
    }

}
