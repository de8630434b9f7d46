package health;

import com.dalsatec.android.swipe.nurseing.entity.PeopleWithReportItem;

/**
 * Hears the clicks on a row of the residents-with-report list (QualeTroAdapter): onEdit when the
 * resident is picked, onDetail when the feedback button is pressed.
 */
public interface SleepHealthListener {

    void onEdit(PeopleWithReportItem item, int position) throws Exception;

    void onDetail(PeopleWithReportItem item, int position) throws Exception;
}
