package com.belririo.developer.module_bed_net.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.belririo.developer.module_bed_net.R;
import com.belririo.developer.module_utils.iview.IGetPageName;
import com.lorlerex.activity.BaseActivity;

/**
 * Base of the bed-net screens: the library base screen (title bar, loading dialog) plus a simple
 * message dialog with a confirm button and an optional cancel button. Screens name themselves for
 * the usage log through getPageName.
 */
public class BedNewBaseActivity extends BaseActivity implements IGetPageName {

    /**
     * Shows a dialog with the given title (hidden when empty) and content. The confirm button runs
     * the listener; with singleButton the cancel button is hidden, otherwise it closes the dialog.
     */
    public void showDialog(final View.OnClickListener confirmListener, final String title, final String content,
                           final boolean singleButton) {
        if (isFinishing()) {
            return;
        }
        closeAnyWhereDialag();
        showAnyWhereDialog(this, Gravity.CENTER, R.layout.base_alert_ui, new DialogViewListener() {
            @Override
            public void onDialogReady(View dialogView, Dialog dialog) {
                TextView titleView = dialogView.findViewById(R.id.base_alert_title);
                if (TextUtils.isEmpty(title)) {
                    titleView.setVisibility(View.GONE);
                } else {
                    titleView.setText(title);
                }
                ((TextView) dialogView.findViewById(R.id.base_alert_content)).setText(content);
                View cancel = dialogView.findViewById(R.id.left);
                if (singleButton) {
                    cancel.setVisibility(View.GONE);
                } else {
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissDialog();
                        }
                    });
                }
                dialogView.findViewById(R.id.right).setOnClickListener(confirmListener);
            }
        });
    }

    public void dismissDialog() {
        closeAnyWhereDialag();
    }

    /**
     * Messages from the Wi-Fi configuration go the same way as the screen's other messages.
     */
    public void showConfigMessage(String message) {
        showMessage(message);
    }

    @Override
    public String getPageName() {
        return "unknown";
    }

    @Override
    public String getPageTag() {
        return null;
    }
}
