/*
 * Checks that a scanned bed code matches the user of a reminder record and, if it does, opens the
 * matching reminder screen. initHelper reads the reminder type and record from the launching
 * Intent, so it must run before handleCode. handleCode passes a well-formed code to the requester,
 * whose answer arrives in navigateToRemind. navigateToRemind picks the screen by the type string
 * and finishes the activity whichever branch runs.
 */
package app.scan.presenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.hospital.RehabMedicineRecord;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.remind.InspectionRemindActivity;
import com.dalsatec.android.swipe.nurseing.ui.remind.MedicineRemindActivity;
import com.dalsatec.android.swipe.nurseing.ui.remind.TurnoverRemindActivity;

import app.nursing.request.BedCheckRequester;
import app.util.StringUtils;
import util.ToastUtils;

import qrbiz.BasePresenter;

import app.view.BedCheckView;

public class RemindAlarmPresenter extends BasePresenter implements BedCheckView {

    private BaseActivity activity;
    private BedCheckRequester helper;
    /**
     * initHelper replaces this with the "remindalarm" extra.
     */
    private String remindType = "";
    private RehabMedicineRecord remindRecord;

    public RemindAlarmPresenter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void initHelper(Intent intent) {
        remindType = intent.getStringExtra("remindalarm");
        // This is null when the extra is absent, and handleCode then ignores even a well-formed
        // code.
        remindRecord = (RehabMedicineRecord) intent.getSerializableExtra("remindalarm_data");

        // The requester receives this presenter as its view, so its answer comes back through
        // showToast and navigateToRemind.
        helper = new BedCheckRequester(activity, this);
    }

    @Override
    public void handleCode(Activity context, String qrCode) {
        Log.i("RemindAlarmQrBiz", "resolve Code:" + qrCode);
        // 有效二维码为16位且以KSWF04S开头
        if (qrCode != null && qrCode.length() == 16 && qrCode.substring(0, 7).equals("KSWF04S")) {
            // With no record, a valid code neither queries nor finishes, so the scanner stays
            // open.
            if (remindRecord != null) {
                helper.checkBedAndUser(remindRecord.getOrgId(), remindRecord.getUserId(), qrCode);
            }
        } else {
            // 非有效二维码
            ToastUtils.showToast(context.getResources().getString(R.string.nurse_barcode_error));
            // This closes the activity passed in as context, which is not necessarily the one this
            // presenter holds.
            context.finish();
        }
    }

    @Override
    public void showToast(String message) {
        activity.showMessage(message);
    }

    @Override
    public void navigateToRemind(boolean isBedBandUser) {
        // If the bed does not match the user, an error toast is shown and the screen closes
        // without opening a reminder.
        if (isBedBandUser) {
            // An empty type, or one that matches none of the three names, starts nothing but still
            // finishes below.
            if (!StringUtils.isEmpty(remindType)) {
                if (remindType.equals("remindalarm_medicine")) {
                    Intent intentMedicine = new Intent(activity, MedicineRemindActivity.class);
                    // Each branch forwards the same record under the same "remindalarm_data" key;
                    // only the target screen differs.
                    intentMedicine.putExtra("remindalarm_data", remindRecord);
                    activity.startActivity(intentMedicine);
                } else if (remindType.equals("remindalarm_inspection")) {
                    Intent intentInspection = new Intent(activity, InspectionRemindActivity.class);
                    intentInspection.putExtra("remindalarm_data", remindRecord);
                    activity.startActivity(intentInspection);
                } else if (remindType.equals("remindalarm_turnover")) {
                    Intent intentTurnover = new Intent(activity, TurnoverRemindActivity.class);
                    intentTurnover.putExtra("remindalarm_data", remindRecord);
                    activity.startActivity(intentTurnover);
                }
            }
            activity.finish();
        } else {
            ToastUtils.showToast(activity.getResources().getString(R.string.remindalarm_bindcheck_error));
            activity.finish();
        }
    }

}
