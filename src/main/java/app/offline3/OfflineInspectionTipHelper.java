/*
 * Supports the offline inspection screens with two checks. checkTip offers, on the first call
 * only, a dialog leading to the offline inspection settings when the mode is off. checkSyncTime
 * reports whether the last stored sync time is missing or more than an hour old. The context is
 * cast to BaseActivity for every dialog call, so it must be one.
 */
package app.offline3;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.inspection.OfflineInspectionSettingActivity;

import app.util.StringUtils;
import app.offline2.OfflineInspectionDbManager;
import app.common.date.DateUtils;
import app.util.PrefsUtils;

public class OfflineInspectionTipHelper {

    private Context context;

    public OfflineInspectionTipHelper(Context context) {
        this.context = context;
    }

    /**
     * Closing the dialog is the only effect here; no callback is reported after the dialog.
     */
    private void onCancelClick(View v) {
        //关闭dialog
        ((BaseActivity) context).closeAnyWhereDialag();
    }

    private void onSettingClick(View v) {
        ((BaseActivity) context).closeAnyWhereDialag();
        Intent intent = new Intent(context, OfflineInspectionSettingActivity.class);
        context.startActivity(intent);
    }

    private void bindDialog(View view, Dialog dialog) {
        ((TextView) view.findViewById(R.id.text3)).setText(R.string.txt_tip_offline_open);
        TextView left = (TextView) view.findViewById(R.id.left);
        TextView right = (TextView) view.findViewById(R.id.right);
        left.setText(R.string.Cancel);
        right.setText(R.string.txt_set_immediately);

        left.setOnClickListener(v -> onCancelClick(v));
        right.setOnClickListener(v -> onSettingClick(v));
    }

    public void checkTip(TipCallback tipCallback) {

        boolean isShow = (Boolean) PrefsUtils.get(context, "OfflineInspection_TIP", true);

        boolean isOffline = (Boolean) PrefsUtils.get(context, "isOfflineInspection", false);

        // The tip flag is cleared before the check, so the dialog can appear at most once. When
        // the dialog is shown, tipCallback is not called.
        PrefsUtils.put(context, "OfflineInspection_TIP", false);
        if (isShow && !isOffline) {
            ((BaseActivity) context).showAnyWhereDialog(
                    context, Gravity.CENTER, R.layout.dialog_layout_left_gray_button,
                    (view, dialog) -> bindDialog(view, dialog));
        } else {
            tipCallback.onResult(isOffline);
        }

    }

    /**
     * 检查时间状态
     *
     * @param syncStatusCallback
     */
    public void checkSyncTime(SyncStatusCallback syncStatusCallback) {
        String lastTime = OfflineInspectionDbManager.getInstance().querySearchTime();
        // A blank or missing time counts as never synced, so a sync is reported as needed.
        if (StringUtils.isBlank(lastTime)) {
            syncStatusCallback.onResult(true);
        } else {
            long millis = DateUtils.parseDate(lastTime, "yyyy-MM-dd HH:mm:ss").getTime();
            // abs makes a stored time in the future count by its distance too. For example, a last
            // time of 10:00:00 with now at 10:59:00 gives 3,540,000 ms, not over 3,600,000, so the
            // result is false; at 11:00:01 it gives 3,601,000, so true.
            long diffTime = Math.abs(System.currentTimeMillis() - millis);
            boolean hasCalled = diffTime > 3600 * 1000;
            syncStatusCallback.onResult(hasCalled);
        }
    }

    public interface TipCallback {
        void onResult(boolean isOpen);
    }

    public interface SyncStatusCallback {
        void onResult(boolean needSync);
    }
}
