/*
 * Shows a message in the download-layout dialog. The dialog cannot be closed by touching outside
 * it or by pressing back, and nothing happens once the activity is finishing.
 */
package app.offline3;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;

import dialog.MessageDialog;

public class MessageDialogHelper {
    public MessageDialogHelper(BaseActivity baseActivity, MessageDialog dialog, String msg) {
        if (!baseActivity.isFinishing()) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnKeyListener((i, scanCode, event) -> isBackKey(i, scanCode, event));
            dialog.setCanceledOnTouchOutside(false);
            // The layout and text are set only while the dialog is not yet visible, so a dialog
            // that is already showing keeps its current message.
            if (!dialog.isShowing()) {
                dialog.setContentView(R.layout.dialog_download);
                TextView txtMessage = (TextView) dialog.findViewById(R.id.message);
                txtMessage.setText(msg);
                txtMessage.setVisibility(View.VISIBLE);
                dialog.show();
            }
        }
    }

    private static boolean isBackKey(DialogInterface dialogInterface, int scanCode, KeyEvent
            event) {
        // The second argument is the key code from the dialog key listener. 4 is
        // KeyEvent.KEYCODE_BACK, and returning true consumes it, so back never dismisses the
        // dialog.
        if (scanCode == 4) {
            return true;
        }
        return false;
    }

}
