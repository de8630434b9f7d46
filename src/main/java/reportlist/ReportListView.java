package reportlist;

import com.dalsatec.android.swipe.nurseing.entity.PeopleWithReportItem;

import app.sleepreport.SleepReportPeopleView;
import health.SleepHealthListener;

/**
 * The health-data screen as a report list (HealthDataActivity). A report submission's success,
 * failure, network error and end reach it as onSubmitSuccess, onSubmitFail, onSubmitError and
 * onSubmitComplete; a picked report row as onReportItemSelected and its feedback button as
 * onReportItemClick.
 */
public interface ReportListView extends SleepReportPeopleView, SleepHealthListener {

    void onDateRange(String start, String end);

    void onReportItemSelected(PeopleWithReportItem item, int position);

    void onReportItemClick(PeopleWithReportItem item, int position);

    void onSubmitSuccess();

    void onSubmitComplete(String key);

    void onSubmitError(String key);

    void onSubmitFail(String key, String message);

    @Override
    default void onEdit(PeopleWithReportItem item, int position) {
        onReportItemSelected(item, position);
    }

    @Override
    default void onDetail(PeopleWithReportItem item, int position) {
        onReportItemClick(item, position);
    }

    @Override
    default void onTextPairLoaded(String key, String message) {
        onSubmitSuccess();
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
        onSubmitComplete(key);
    }
}
