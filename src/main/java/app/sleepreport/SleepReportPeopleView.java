package app.sleepreport;

import com.dalsatec.android.swipe.nurseing.data.qualetro.GetPeopleWithReportRsp;

import app.callback.TextCallback;

/**
 * The list of residents with, or without, a health report.
 */
public interface SleepReportPeopleView extends TextCallback {
    void showPeople(GetPeopleWithReportRsp.PeopleWithReport data) throws Exception;
}
