/*
 * Looks up the user record for a scanned code and opens JalneVoActivity with it. handleCode stores
 * the code and queries the helper from initHelper, always with the fixed argument "2".
 * onJalneVoUser copies the stored code onto the returned user before passing it on, then finishes
 * this screen. The loading callbacks drive the activity's indicator.
 */
package app.scan.presenter;

import android.app.Activity;
import android.content.Intent;

import com.dalsatec.android.swipe.nurseing.entity.scanuser.JalneVoUser;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.jalnevo.JalneVoActivity;

import app.nurse.scan.QrJalneVoPresenter;
import app.scanuser.JalneVoUserCallback;

import qrbiz.BasePresenter;

public class JalneVoPresenter extends BasePresenter implements JalneVoUserCallback {

    private BaseActivity activity;
    private QrJalneVoPresenter helper;

    private String code;

    public JalneVoPresenter(BaseActivity activity) {
        this.activity = activity;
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
    public void onJalneVoUser(JalneVoUser jalneVoUser) {
        // A null result throws here, before any screen is opened or this one finishes.
        jalneVoUser.setQrCode(code);
        Intent jalneVoIntent = new Intent(activity, JalneVoActivity.class);
        jalneVoIntent.putExtra("data", jalneVoUser);
        activity.startActivity(jalneVoIntent);
        activity.finish();
    }

    @Override
    public void initHelper(Intent intent) {
        helper = new QrJalneVoPresenter(this, activity);
    }

    @Override
    public void finish() {
        activity.finish();
    }

    @Override
    public void handleCode(Activity context, String qrCode) {
        // Saved before querying because onJalneVoUser writes it into the result.
        this.code = qrCode;
        helper.queryJalneVoUser(qrCode, "2");
    }
}
