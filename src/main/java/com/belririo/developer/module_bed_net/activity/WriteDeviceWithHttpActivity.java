/*
 * Replaces the hand-off to NewBedActivity with in-place confirmation over HTTP. Once the Wi-Fi
 * credentials are written, it polls the bed details every 10 seconds until the bed stops reporting
 * OFFLINE, or until six polls have run. The configuring flag routes each showBedDetails result to
 * this check instead of the label update, and pollCount bounds the polling. Pressing back in the
 * loading dialog, or starting a new attempt, clears both and stops pending polls.
 */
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

public class WriteDeviceWithHttpActivity extends WriteDeviceActivity {

    private boolean configuring = false;
    private LoadingDialog progressDialog;
    private int pollCount = 0;

    /**
     * Each message counts one poll and fetches bed details again; the result returns through
     * showBedDetails, which decides whether to schedule the next poll.
     */
    private Handler pollHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            pollCount ++;
            presenter.fetchBedDetails(deviceId);
        }
    };

    /**
     * bedMode is concatenated into a string, so a null mode becomes "null" and falls to the
     * default, which counts as online. Mode "1" checks the queen side, "2" the king side, and "3"
     * is offline if either side is.
     */
    private boolean isBedOffline(BedDetails bedDetails){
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

    /**
     * While configuring, each offline result schedules the next poll 10 s later until pollCount
     * reaches 6. Example: polls at about 10, 20 … 60 s bring the count to 6, and the sixth offline
     * result shows the failure toast. An online result stops polling and finishes the activity.
     */
    @Override
    public void showBedDetails(BedDetails bedDetails) {
        if(configuring){
            if(!isBedOffline(bedDetails)){
                ToastUtils.show("配网成功");
                pollHandler.removeMessages(0);
                dismissLoading();
                finish();
            } else {
                if(pollCount < 6) {
                    pollHandler.sendEmptyMessageDelayed(0, 10000);
                } else if(pollCount >= 6) {
                    ToastUtils.show("配网失败，请检查wifi密码或尝试其他网络");
                    Logger.e("wd:count >= 6");
                    dismissLoading();
                }
            }
        } else {
            super.showBedDetails(bedDetails);
        }
    }

    /**
     * Clears the state of any earlier attempt before the Bluetooth and permission chain starts
     * again.
     */
    @Override
    protected void checkBluetoothEnabled() {
        configuring = false;
        pollCount = 0;
        super.checkBluetoothEnabled();
    }

    /**
     * Overrides the parent's hand-off: it shows a non-dismissable loading dialog, enters
     * configuring mode and starts polling 10 s after the write succeeds. Any pending poll is
     * removed first, so only one chain runs.
     */
    @Override
    public void navigateToNewBed(final int current, final int total, final byte[] justWrite, final String wifiName, final String wifiPsd, final String deviceId, final int bedType) {
        showLoading(true, getResources().getString(R.string.bn_bluetooth_search_wait));
        configuring = true;
        pollCount = 0;
        Logger.e("请到easylink配网界面搜索设备并绑定");
        if(pollHandler.hasMessages(0)){
            pollHandler.removeMessages(0);
        }
        pollHandler.sendEmptyMessageDelayed(0, 10000);
    }

    @Override
    public String getPageName() {
        return "btNet";
    }

    @Override
    protected void onDestroy() {
        pollHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    /**
     * 等待动画
     *
     */
    public void dismissLoading() {
        // Only this class's own progressDialog is dismissed; nothing is done once the activity is
        // finishing.
        if (isFinishing()) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * When keepOpen is true, taps outside do not close the dialog, and back is passed to
     * onInterceptKey but not consumed. Otherwise, onInterceptKey may consume the key, and back
     * dismisses the dialog.
     */
    public void createLoadingDialog(final boolean keepOpen) {
        progressDialog = LoadingDialog.create(this);
        if (keepOpen) {
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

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

    /**
     * The dialog is created lazily on first use. The content and message are set only when it is
     * not already showing, so a second call with a new message does not change a visible dialog.
     */
    public void showLoading(final boolean keepOpen, final String message) {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null && !isFinishing()) {
            createLoadingDialog(keepOpen);
        }
        if (progressDialog == null) {
            return;
        }
        progressDialog.setCanceledOnTouchOutside(keepOpen ? false : true);
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setContentView(R.layout.dialog_progress_view1);
            TextView txtMsg = progressDialog.findViewById(R.id.message);
            txtMsg.setText(message);
            txtMsg.setVisibility(View.VISIBLE);
            progressDialog.show();
        }
    }

    /**
     * Back during configuring stops polling and resets the state, so results that arrive later go
     * to the label update instead of the success or failure path.
     */
    @Override
    protected boolean onInterceptKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            if(configuring){
                pollHandler.removeMessages(0);
                configuring = false;
                pollCount = 0;
            }
        }
        return super.onInterceptKey(dialog, keyCode, event);
    }

}
