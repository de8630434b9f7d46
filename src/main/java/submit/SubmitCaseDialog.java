package submit;

import android.app.Activity;

import com.dalsatec.android.swipe.nurseing.entity.PeopleWithReportItem;

import dialog.ReportDialog;

/**
 * The leader screens' name for the report feedback dialog: it submits the feedback on a
 * resident's report case.
 */
public class SubmitCaseDialog extends ReportDialog {

    public SubmitCaseDialog(Activity activity, OnSubmitListener listener, PeopleWithReportItem item) {
        super(activity, listener, item);
    }
}
