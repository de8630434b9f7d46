/*
 * Starts HealthDataActivity for one resident, passing the resident's id and the logged-in user's
 * id as extras.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import com.dalsatec.android.swipe.nurseing.ui.manage.health.HealthDataActivity;

import session.UserManager;

/**
 * Opens a resident's health report screen (HealthDataActivity), recorded by the logged-in staff
 * member.
 */
public final class ReportNavigator {

    /**
     * The class holds only a static method and is never instantiated.
     */
    private ReportNavigator() {
    }

    public static void navigate(Context context, String userId) {
        // A null context or resident id skips the launch instead of opening a report with no
        // resident.
        if (context == null || userId == null) {
            return;
        }
        Intent intent = new Intent(context, HealthDataActivity.class);
        intent.putExtra("oldpeopleid", userId);
        intent.putExtra("recorduserid", UserManager.getInstance().getUserId());
        context.startActivity(intent);
    }
}
