package report;

import com.dalsatec.android.swipe.nurseing.data.qualetro.GetPeopleWithReportRsp;
import com.dalsatec.android.swipe.nurseing.entity.PeopleWithReportItem;

import app.sleepreport.SleepReportPeopleView;
import callback.ResultView;
import health.SleepHealthListener;

/**
 * The list of unresolved report cases (NoReportListBiz). The row clicks, the people presenter's
 * events and the feedback submission's events reach it under its own names: a picked resident
 * under openHealthData and the feedback button under showDealDialog; the submission's success,
 * failure, network error and end under onDeleteSuccess, onDeleteError, onError and onSuccess (the
 * ResultView names); the progress dialog under showProgress (open) and refresh (close).
 */
public interface ReportListView extends SleepReportPeopleView, SleepHealthListener, ResultView {

    void showDealDialog(PeopleWithReportItem item, int position);

    void openHealthData(PeopleWithReportItem item, int position);

    void showProgress();

    void refresh();

    void onCountUpdated(int count);

    void onPeopleLoaded(GetPeopleWithReportRsp.PeopleWithReport peopleWithReport);

    void onEmptyData();

    void onMessage(String message);

    void onComplete();

    @Override
    default void onEdit(PeopleWithReportItem item, int position) {
        openHealthData(item, position);
    }

    @Override
    default void onDetail(PeopleWithReportItem item, int position) {
        showDealDialog(item, position);
    }

    @Override
    default void showPeople(GetPeopleWithReportRsp.PeopleWithReport data) {
        onPeopleLoaded(data);
    }

    @Override
    default void onTextPairLoaded(String key, String message) {
        onDeleteSuccess(key, message);
    }

    @Override
    default void onTextPairSaved(String key, String message) {
        onDeleteError(key, message);
    }

    @Override
    default void onTextDeleted(String key) {
        onError(key);
    }

    @Override
    default void onTextSaved(String key) {
        onSuccess(key);
    }

    @Override
    default void showMessage(String message) {
        onMessage(message);
    }

    @Override
    default void showToast(String message) {
        onMessage(message);
    }

    @Override
    default void hideLoading() {
        showProgress();
    }

    @Override
    default void showLoading() {
        refresh();
    }

    @Override
    default void onRequestDone() {
        onComplete();
    }

    @Override
    default void onErrorCode(int code) {
    }

    @Override
    default void onNetworkError() {
    }

    @Override
    default void onSessionExpired() {
    }
}
