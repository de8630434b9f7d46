/*
 * Submits a scanned code together with the activity id from the launching Intent, and asks the
 * user to confirm when the server answers with code 2001. handleCode stores the code and sends it
 * through the helper with the flag "NO". The helper is created in initHelper, so initHelper must
 * run before any scan is handled. On 2001 a two-button dialog appears: the right button resubmits
 * the stored code with "YES", and the left one closes the dialog and resumes the activity. A
 * successful submission finishes the activity.
 */
package app.scan.presenter;

import app.checkin.ActivityIdCallback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.nurse.scan.ActivityCodePresenter;
import util.ToastUtils;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.qrcode.NewScanQRCodeActivity;

import qrbiz.BasePresenter;

public class ActivityIdPresenter extends BasePresenter implements ActivityIdCallback {

    private BaseActivity activity;
    private ActivityCodePresenter helper;

    private String activityId;

    private String scannedCode;

    public ActivityIdPresenter(BaseActivity activity) {
        this.activity = activity;
        // Read once at construction, so a missing extra leaves this null for every submission, and
        // later changes to the Intent are not seen.
        activityId = activity.getIntent().getStringExtra("activity_id");
    }

    @Override
    public void onSuccess(String message) {
        activity.finish();
    }

    @Override
    public boolean isNetworkAvailable() {
        return activity.isAnyWhereDialogShowing();
    }

    @Override
    public void onNetworkError(String msg) {
        ToastUtils.showToast("网络异常");
    }

    @Override
    public void showProgress() {
        activity.showLoading();
    }

    @Override
    public void dismissProgress() {
        activity.hideLoading();
    }

    @Override
    public void initHelper(Intent intent) {
        helper = new ActivityCodePresenter(this, activity);
    }

    @Override
    public void handleCode(Activity context, String qrCode) {
        // Kept so the confirmation dialog can resubmit exactly this code. Each new scan replaces
        // it.
        this.scannedCode = qrCode;
        helper.submitActivityCode(activityId, qrCode, "NO");
    }

    @Override
    public void showToast(String name, String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public boolean handleServerError(int code, String msg) {
        // Only 2001 is handled here and returns true. Every other code returns false, with no
        // dialog shown.
        if (code == 2001) {
            activity.showAnyWhereDialog(activity, Gravity.CENTER, R.layout.dialog_normal_left_right, (view, dialog) -> {
                showConfirmDialog(msg, view, dialog);
            });
            return true;
        }

        return false;
    }

    /**
     * 二次提交确认对话框
     */
    private void showConfirmDialog(String message, View view, Dialog dialog) {
        ((TextView) view.findViewById(R.id.dialog_auit_contant)).setText(message);
        TextView tvLeft = (TextView) view.findViewById(R.id.left);
        TextView tvRight = (TextView) view.findViewById(R.id.right);

        tvRight.setText("是");
        tvLeft.setText("否");

        tvLeft.setOnClickListener(this::onDialogLeftClick);
        tvRight.setOnClickListener(this::onDialogRightClick);
    }

    /**
     * Closes the dialog, then casts the activity to NewScanQRCodeActivity to call onResume. The
     * cast throws ClassCastException if this presenter was built with any other BaseActivity
     * subclass.
     */
    private void onDialogLeftClick(View view) {
        activity.closeAnyWhereDialag();
        ((NewScanQRCodeActivity) activity).onResume();
    }

    private void onDialogRightClick(View view) {
        // Sends the same activity id and the last scanned code again, now with "YES".
        helper.submitActivityCode(activityId, scannedCode, "YES");
        activity.closeAnyWhereDialag();
    }

    @Override
    public void showError(String name, String msg) {
        ToastUtils.showToast(msg);
    }
}
