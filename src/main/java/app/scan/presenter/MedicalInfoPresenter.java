/*
 * Resolves a scanned code to medical information and hands it back to the screen that started this
 * activity, rather than opening a new one. handleCode stores the code and queries the helper built
 * in initHelper. onMedicalInfo puts the info and the code into a result Intent, sets RESULT_OK and
 * finishes.
 */
package app.scan.presenter;

import android.app.Activity;
import android.content.Intent;

import com.dalsatec.android.swipe.nurseing.entity.medicine.MedicalInfo;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;

import app.scanuser.MedicalInfoCallback;

import qrbiz.BasePresenter;

public class MedicalInfoPresenter extends BasePresenter implements MedicalInfoCallback {

    private BaseActivity activity;
    /**
     * The helper class has the same simple name as this class, so it is written with its full
     * package name.
     */
    private app.nurse.scan.MedicalInfoPresenter helper;

    private String code;

    public MedicalInfoPresenter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMedicalInfo(MedicalInfo medicalInfo) {
        Intent intent = new Intent();
        intent.putExtra("data", medicalInfo);
        intent.putExtra("code", this.code);
        // The starting screen receives both extras as the result data when this activity finishes.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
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
    public void initHelper(Intent intent) {
        helper = new app.nurse.scan.MedicalInfoPresenter(this, activity);
    }

    @Override
    public void handleCode(Activity context, String qrCode) {
        this.code = qrCode;
        helper.queryMedicalInfo(qrCode);
    }

}
