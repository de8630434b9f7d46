package dialog;

import android.app.Activity;

import com.dalsatec.android.swipe.nurseing.entity.PeopleWithReportItem;

/**
 * The to-do list's name for the report feedback dialog: it deals with an unresolved report by
 * sending feedback on it.
 */
public class DealDialog extends ReportDialog {

    public DealDialog(Activity activity, OnSubmitListener listener, PeopleWithReportItem item) {
        super(activity, listener, item);
    }

    public void showDialog() {
        show();
    }
}
