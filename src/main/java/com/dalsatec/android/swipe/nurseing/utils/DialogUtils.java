package com.dalsatec.android.swipe.nurseing.utils;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Small dialogs shown from several screens.
 */
public class DialogUtils {

    /**
     * Shows how to reach customer service. Nothing is shown once the activity is finishing.
     */
    public static void showContactDialog(Activity activity, String noticeText) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(noticeText)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
