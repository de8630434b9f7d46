/*
 * The activity, listener and report item are fixed at construction. Each show builds a new dialog
 * with the resident's name as its title and binds cancel and confirm. Submit checks the trimmed
 * text, keeps the dialog open while it is empty, and otherwise closes the dialog and passes the
 * title and text to the listener.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.PeopleWithReportItem;

import util.ToastUtils;

/**
 * Asks for the feedback on one resident's health report. The title names the resident; on
 * submit, with some text typed, the dialog closes and hands the title and the text to the caller,
 * which sends the feedback.
 */
public class ReportDialog {

    /** Receives the dialog's title and the typed feedback. */
    public interface OnSubmitListener {
        void onSubmit(String title, String content);
    }

    private final Activity activity;
    private final OnSubmitListener listener;
    private final PeopleWithReportItem item;
    private Dialog dialog;

    public ReportDialog(Activity activity, OnSubmitListener listener, PeopleWithReportItem item) {
        this.activity = activity;
        this.listener = listener;
        this.item = item;
    }

    public void show() {
        // On a finishing activity no dialog is built, so the dialog field keeps its earlier value.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = View.inflate(activity, R.layout.dialog_report_feedback, null);
        // An empty title when the item or its name is null; the same string later goes to the
        // listener.
        String title = item == null || item.getUserName() == null ? "" : item.getUserName();
        ((TextView) root.findViewById(R.id.report_feedback_title)).setText(title);
        EditText content = root.findViewById(R.id.report_feedback_content);
        root.findViewById(R.id.report_feedback_cancel).setOnClickListener(v -> dismiss());
        // The EditText is read only when confirm is pressed.
        root.findViewById(R.id.report_feedback_confirm).setOnClickListener(v -> submit(title, content));
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private void submit(String title, EditText content) {
        // Text that is only spaces counts as empty, and the trimmed text is what gets sent.
        String text = content.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            // The dialog stays open so the user can type.
            ToastUtils.showToast(activity.getString(R.string.work_feedback_enter));
            return;
        }
        dismiss();
        if (listener != null) {
            listener.onSubmit(title, text);
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        // Safe to call before show or twice, because both cases are checked.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
