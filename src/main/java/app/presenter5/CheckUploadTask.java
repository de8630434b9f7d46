/*
 * Runs on a worker thread as the check before creating inspections. It merges ids and extraIds
 * into one list, with ids first and duplicates kept, then calls checkInspectedOldPeople for the
 * shift derived from date. Result 1000 calls saveInspections directly. Result 2003 posts a
 * ConfirmDialogTask to the UI thread, which reads this task's fields and may call saveInspections
 * after the user confirms. Other results and exceptions end with a toast and onSessionExpired.
 */
package app.presenter5;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.CheckInspectedOldPeopleRsp;
import com.lzy.okgo.utils.HttpUtils;

import app.api.NurseApi2;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class CheckUploadTask implements Runnable {
    final ArrayList ids;
    final ArrayList extraIds;
    final String date;
    final List photos;
    final String menuId;
    final String remark;
    final boolean allUsers;
    final Map sleepMap;
    final InspectionSubmitPresenter presenter;

    CheckUploadTask(InspectionSubmitPresenter presenter, ArrayList ids, ArrayList extraIds, String date, List photos, String menuId, String remark, boolean allUsers, Map sleepMap) {
        this.presenter = presenter;
        this.ids = ids;
        this.extraIds = extraIds;
        this.date = date;
        this.photos = photos;
        this.menuId = menuId;
        this.remark = remark;
        this.allUsers = allUsers;
        this.sleepMap = sleepMap;
    }

    @Override
    public void run() {
        try {
            presenter.view.onNetworkError();
            ArrayList allIds = new ArrayList();

            int i;
            for (i = 0; i < ids.size(); ++i) {
                // Each entry is cast to String, so a non-String element throws here and ends in
                // the catch below.
                allIds.add((String) ids.get(i));
            }

            for (i = 0; i < extraIds.size(); ++i) {
                allIds.add((String) extraIds.get(i));
            }

            // The same date gives the shift and, with ":00" appended, the request time, so it is
            // expected to lack seconds.
            String shift = DateUtils.getShiftType(date);
            CheckInspectedOldPeopleRsp rsp = NurseApi2.checkInspectedOldPeople(date + ":00", shift, allIds);
            if (rsp.getResult() == 2003) {
                presenter.view.onSessionExpired();
                String message = rsp.getMessage();
                // The whole response is passed on so that the confirm path can use its data list
                // as the created ids.
                HttpUtils.runOnUiThread(new ConfirmDialogTask(this, allIds, rsp, message));
            } else if (rsp.getResult() == 1000) {
                // Here the third argument is the presenter's userIds field rather than server
                // data. saveInspections starts its own thread, so this returns at once.
                presenter.saveInspections(photos, allIds, presenter.userIds, date, menuId, remark, allUsers, sleepMap);
            } else {
                presenter.view.onSessionExpired();
                presenter.view.showToast(presenter.context.getResources().getString(R.string.retry));
            }
        } catch (Exception e) {
            e.printStackTrace();

            try {
                presenter.view.showToast(presenter.context.getResources().getString(R.string.connect_error));
            } catch (Exception e1) {
                e1.printStackTrace();
            }

            try {
                presenter.view.onSessionExpired();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
}
