package presenter;

import android.app.Activity;
import android.content.Intent;

import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;

import app.scan.presenter.ActivityIdPresenter;
import app.scan.presenter.AfterScanPresenter;
import app.scan.presenter.ChangePresenter;
import app.scan.presenter.DayNightInspectionPresenter;
import app.scan.presenter.JalneVoPresenter;
import app.scan.presenter.MedicalInfoPresenter;
import app.scan.presenter.RemindAlarmPresenter;
import qrbiz.BasePresenter;

/**
 * Picks the scan presenter for the type key the scan screen was opened with ("type_key", or the
 * "remindalarm" type). Without a key the scanned text is handed back to the caller as the
 * "scan_qr_data" result.
 */
public class ScanPresenterFactory {

    public static BasePresenter create(BaseActivity activity, String typeKey) {
        if (typeKey == null || typeKey.isEmpty()) {
            return new ResultPresenter(activity);
        }
        if (typeKey.startsWith("remindalarm_")) {
            return new RemindAlarmPresenter(activity);
        }
        switch (typeKey) {
            case "scan_deal_inspection":
                return new AfterScanPresenter(activity);
            case "scan_health_room":
                return new JalneVoPresenter(activity);
            case "scan_change":
                return new ChangePresenter(activity);
            case "scan_sign_play":
                return new ActivityIdPresenter(activity);
            case "scan_room_code":
                return new DayNightInspectionPresenter(activity);
            case "scan_medical":
                return new MedicalInfoPresenter(activity);
            default:
                return new ResultPresenter(activity);
        }
    }

    /**
     * Returns the scanned text to the screen that asked for a scan.
     */
    private static class ResultPresenter extends BasePresenter {

        private final BaseActivity activity;

        ResultPresenter(BaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void initHelper(Intent intent) {
        }

        @Override
        public void handleCode(Activity context, String qrCode) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("scan_qr_data", qrCode));
            activity.finish();
        }
    }
}
