/*
 * Looks up the data behind a scanned code and opens the result screen with it. handleCode saves
 * the code and asks the helper built in initHelper to query it. When onScanUser delivers the bean,
 * both the bean and the saved code are passed to AfterScanQRActivity, and this screen finishes.
 */
package app.scan.presenter;

import android.app.Activity;
import android.content.Intent;

import com.dalsatec.android.swipe.nurseing.entity.scanuser.ScanUserBean;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.scanqr.AfterScanQRActivity;

import app.nurse.scan.QrDataPresenter;
import app.scanuser.ScanUserCallback;

import qrbiz.BasePresenter;

public class AfterScanPresenter extends BasePresenter implements ScanUserCallback {

    private BaseActivity activity;
    private QrDataPresenter helper;

    /**
     * Holds the latest code given to handleCode. onScanUser reads it when the query answers, so it
     * is paired with whatever was scanned last.
     */
    private String code;


    public AfterScanPresenter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanUser(ScanUserBean bean) {
        Intent intent = new Intent(activity, AfterScanQRActivity.class)
                .putExtra("data", bean).putExtra("code", code);
        activity.startActivity(intent);
        // Finishing after starting the next screen takes this one off the back stack, so Back from
        // the result does not land here.
        activity.finish();
    }

    @Override
    public void showLoading() {
        activity.showLoading();
    }

    @Override
    public void hideLoading() {
        activity.hideLoading();
    }

    @Override
    public void initHelper(Intent intent) {
        helper = new QrDataPresenter(this, activity);
    }

    @Override
    public void finish() {
        activity.finish();
    }

    @Override
    public void handleCode(Activity context, String qrCode) {
        this.code = qrCode;
        helper.queryQrData(qrCode);
    }

}
