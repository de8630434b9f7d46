package report;

import com.dalsatec.android.swipe.nurseing.data.qualetro.GetPeopleWithReportRsp;
import com.dalsatec.android.swipe.nurseing.entity.PeopleWithReportItem;

import app.sleepreport.SleepReportPeopleView;
import health.SleepHealthListener;

/**
 * The residents-with-report list of the leader screens (LeaderPeopleWithReportStatusFragment).
 * The list presenter's events, the case submission's events and the row clicks reach it under its
 * own names: the people under showReport; a submission's success, failure, network error and end
 * under onDialogConfirm, onSubmitFail, onSubmitError and onSubmitSuccess; a picked resident under
 * onItemSelected and the feedback button under showSubmitDialog.
 */
public interface PeopleWithReportView extends SleepReportPeopleView, SleepHealthListener {

    void showReport(GetPeopleWithReportRsp.PeopleWithReport status);

    void onItemSelected(PeopleWithReportItem item, int position);

    void showSubmitDialog(PeopleWithReportItem item, int position);

    void stopRefresh();

    void onDialogConfirm(String key, String message);

    void onSubmitFail(String key, String message);

    void onSubmitError(String key);

    void onSubmitSuccess(String key);

    @Override
    default void showPeople(GetPeopleWithReportRsp.PeopleWithReport data) {
        showReport(data);
    }

    @Override
    default void onEdit(PeopleWithReportItem item, int position) {
        onItemSelected(item, position);
    }

    @Override
    default void onDetail(PeopleWithReportItem item, int position) {
        showSubmitDialog(item, position);
    }

    @Override
    default void onTextPairLoaded(String key, String message) {
        onDialogConfirm(key, message);
    }

    @Override
    default void onTextPairSaved(String key, String message) {
        onSubmitFail(key, message);
    }

    @Override
    default void onTextDeleted(String key) {
        onSubmitError(key);
    }

    @Override
    default void onTextSaved(String key) {
        onSubmitSuccess(key);
    }
}
