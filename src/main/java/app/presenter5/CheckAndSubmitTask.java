/*
 * Runs on a worker thread and asks the server, through checkInspectedOldPeople, about the users of
 * a list of existing inspections before they are submitted. Result 1000 hands the list straight to
 * the presenter's uploadAndSubmit. Result 2003 posts a ShowMessageTask to the UI thread, and that
 * dialog's button resubmits the same list. Any other result shows the retry toast, and any
 * exception shows the connect_error toast.
 */
package app.presenter5;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.Inspectioninfo;
import com.lzy.okgo.utils.HttpUtils;

import app.api.NurseApi2;
import app.util.DateUtils;

import java.util.ArrayList;

class CheckAndSubmitTask implements Runnable {
    final ArrayList inspectionList;
    final InspectionSubmitPresenter presenter;

    CheckAndSubmitTask(InspectionSubmitPresenter presenter, ArrayList inspectionList) {
        this.presenter = presenter;
        this.inspectionList = inspectionList;
    }

    @Override
    public void run() {
        try {
            // view.onNetworkError is called before any work, and every path except result 1000
            // later calls onSessionExpired. On the 1000 path, uploadAndSubmit and its
            // SubmitCallBack make the later view calls.
            presenter.view.onNetworkError();
            ArrayList userIds = new ArrayList();

            for (int i = 0; i < inspectionList.size(); ++i) {
                userIds.add(((Inspectioninfo) inspectionList.get(i)).getUserId());
            }

            // Only the first entry's datetime is used for the whole batch, and an empty list
            // throws here and ends in the catch. The server gets the value with ":00" appended, so
            // it is expected to carry no seconds field.
            String datetime = ((Inspectioninfo) inspectionList.get(0)).getDatetime();
            String shift = DateUtils.getShiftType(datetime);
            BaseRsp rsp = NurseApi2.checkInspectedOldPeople(datetime + ":00", shift, userIds);
            if (rsp.getResult() == 2003) {
                presenter.view.onSessionExpired();
                String message = rsp.getMessage();
                // The dialog must be built on the UI thread, so the message is read here and
                // passed into the posted task.
                HttpUtils.runOnUiThread(new ShowMessageTask(this, message));
            } else if (rsp.getResult() == 1000) {
                presenter.uploadAndSubmit(inspectionList);
            } else {
                presenter.view.onSessionExpired();
                presenter.view.showToast(presenter.context.getResources().getString(R.string.retry));
            }
        } catch (Exception e) {
            // Each view call is wrapped on its own so that a failing toast still lets
            // onSessionExpired run.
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
