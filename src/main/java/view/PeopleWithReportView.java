package view;

import com.dalsatec.android.swipe.nurseing.data.qualetro.GetPeopleWithReportRsp;
import com.dalsatec.android.swipe.nurseing.entity.PeopleWithReportItem;

import app.sleepreport.SleepReportPeopleView;
import health.SleepHealthListener;

/**
 * The residents-with-report list of the quality screens (PeopleWithReportStatusFragment). The
 * list presenter's events, the report submission's events and the row clicks reach it under its
 * own names: the people under onPeopleLoaded; a submission's success, failure, network error and
 * end under onSubmitSuccess, onSubmitFail, onSubmitError and onRequestStart; a picked resident
 * under onPeopleSelected and the feedback button under onReportClick.
 */
public interface PeopleWithReportView extends SleepReportPeopleView, SleepHealthListener {

    void onPeopleLoaded(GetPeopleWithReportRsp.PeopleWithReport result);

    void onPeopleSelected(PeopleWithReportItem item, int position);

    void onReportClick(PeopleWithReportItem item, int position);

    void onListEnd();

    void onRequestStart(String key);

    void onSubmitSuccess(String key, String message);

    void onSubmitFail(String key, String message);

    void onSubmitError(String key);

    @Override
    default void showPeople(GetPeopleWithReportRsp.PeopleWithReport data) {
        onPeopleLoaded(data);
    }

    @Override
    default void onEdit(PeopleWithReportItem item, int position) {
        onPeopleSelected(item, position);
    }

    @Override
    default void onDetail(PeopleWithReportItem item, int position) {
        onReportClick(item, position);
    }

    @Override
    default void onTextPairLoaded(String key, String message) {
        onSubmitSuccess(key, message);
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
        onRequestStart(key);
    }
}
