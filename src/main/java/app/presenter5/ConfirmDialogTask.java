/*
 * Runs on the UI thread after CheckUploadTask gets result 2003 and shows a two-button confirm
 * dialog with the server message. Cancel dismisses the popup. Confirm calls saveInspections with
 * the merged id list and the response's data as the created ids, plus the photos, date, menu id,
 * remark, flag and sleep map read from the CheckUploadTask that posted it. The presenter's context
 * must be a BaseActivity, or the casts throw.
 */
package app.presenter5;

import android.view.View;

import com.dalsatec.android.swipe.nurseing.data.CheckInspectedOldPeopleRsp;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class ConfirmDialogTask implements Runnable {
    final ArrayList list;
    final CheckInspectedOldPeopleRsp rsp;
    final String message;
    final CheckUploadTask checkUploadTask;

    ConfirmDialogTask(CheckUploadTask checkUploadTask, ArrayList list, CheckInspectedOldPeopleRsp rsp, String message) {
        this.checkUploadTask = checkUploadTask;
        this.list = list;
        this.rsp = rsp;
        this.message = message;
    }

    private void onCancel(View view) {
        ((BaseActivity) checkUploadTask.presenter.context).dismissPopup();
    }

    /**
     * checkRsp.getData() is passed where saveInspections expects createdIds, and the view argument
     * is not read.
     */
    private void onConfirm(List photos, ArrayList ids, CheckInspectedOldPeopleRsp checkRsp, String date, String menuId, String remark, boolean allUsers, Map sleepMap, View view) {
        checkUploadTask.presenter.saveInspections(photos, ids, checkRsp.getData(), date, menuId, remark, allUsers, sleepMap);
    }

    @Override
    public void run() {
        BaseActivity activity = (BaseActivity) checkUploadTask.presenter.context;
        View.OnClickListener cancelListener = (view) -> {
            onCancel(view);
        };
        // These values are captured into the confirm lambda when the dialog is built, and they
        // reach saveInspections unchanged on a click.
        List photos = checkUploadTask.photos;
        ArrayList ids = list;
        CheckInspectedOldPeopleRsp checkRsp = rsp;
        String date = checkUploadTask.date;
        String menuId = checkUploadTask.menuId;
        String remark = checkUploadTask.remark;
        boolean allUsers = checkUploadTask.allUsers;
        Map sleepMap = checkUploadTask.sleepMap;
        activity.showConfirmDialog(cancelListener, (view) -> {
            onConfirm(photos, ids, checkRsp, date, menuId, remark, allUsers, sleepMap, view);
        }, message, "", false, "取消", "确定");
    }
}
