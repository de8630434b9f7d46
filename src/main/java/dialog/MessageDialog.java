package dialog;

import android.content.Context;

/**
 * The dialog that shows a message in place of the progress view; the caller sets its content
 * view before showing it.
 */
public class MessageDialog extends LoadingDialog {

    public MessageDialog(Context context) {
        super(context);
    }

    public static MessageDialog create(Context context) {
        return new MessageDialog(context);
    }
}
