/*
 * Resolves a scanned code to a user and opens InspectionActivity for that user, tagged with the id
 * that UserManager holds. handleCode sends the code to the helper made in initHelper. onStart and
 * onError show and hide the loading indicator. onInsUser builds the Intent and then finishes this
 * screen.
 */
package app.scan.presenter;

import android.app.Activity;
import android.content.Intent;

import com.dalsatec.android.swipe.nurseing.entity.scanuser.InsUser;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.inspection.InspectionActivity;

import app.nurse.scan.QrUserPresenter;
import app.scanuser.InsUserCallback;
import session.UserManager;

import qrbiz.BasePresenter;

public class InspectionPresenter extends BasePresenter implements InsUserCallback {

    private BaseActivity activity;
    private QrUserPresenter helper;

    public InspectionPresenter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoading();
    }

    @Override
    public void onError() {
        activity.hideLoading();
    }

    @Override
    public void onInsUser(InsUser user) {
        String userId = null;
        // Any exception from reading the id, including a null user, is printed and swallowed. The
        // inspection screen then still opens, with a null "oldpeopleid" extra.
        try {
            userId = user.getUserId();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent ins = new Intent(activity, InspectionActivity.class);
        ins.putExtra("oldpeopleid", userId);
        // The recording user comes from the UserManager singleton, not from the scanned data.
        ins.putExtra("recorduserid", UserManager.getInstance().getUserId());
        activity.startActivity(ins);
        activity.finish();
    }

    @Override
    public void initHelper(Intent intent) {
        helper = new QrUserPresenter(this, activity);
    }

    @Override
    public void finish() {
        activity.finish();
    }

    @Override
    public void handleCode(Activity context, String qrCode) {
        helper.queryQrUser(qrCode);
    }
}
