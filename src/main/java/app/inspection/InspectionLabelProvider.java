/*
 * Produces a localized inspection status label for a room from the offline inspection database.
 * The constructor reads the offline flag from preferences and fixes today's date and a MORNING or
 * AFTERNOON period once; getStatusText looks up the room's state for that date and period, and
 * getStatusTextForPeriod replaces the stored period before doing the same.
 */
package app.inspection;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.R;

import java.util.Date;

import app.common.date.DateUtils;
import app.offline2.OfflineInspectionDbManager;

import app.util.PrefsUtils;

public class InspectionLabelProvider {
    private Context context;
    private boolean offlineMode = false;
    private String date;
    private String period;

    public InspectionLabelProvider(Context context) {
        this.context = context;
        offlineMode = (boolean) PrefsUtils.get(context, "isOfflineInspection", false);
        String current = DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm");
        // A period code of "0" maps to MORNING; any other code maps to AFTERNOON.
        if (app.util.DateUtils.getPeriod(current).equals("0")) {
            period = "MORNING";
        } else {
            period = "AFTERNOON";
        }
        date = DateUtils.formatDate(new Date(), "yyyy-MM-dd");
    }

    public String getStatusText(String roomNo) {
        if(offlineMode) {
            int state = OfflineInspectionDbManager.getInstance().getInspectionState(roomNo, date, period);
            if(state == 0) {
                return context.getResources().getString(R.string.room_uninspected);
            } else if(state == 1) {
                return context.getResources().getString(R.string.room_inspected);
            } else {
                // Any state other than 0 or 1 shows the exception text.
                return context.getResources().getString(R.string.common_exception);
            }
        } else {
            // Outside offline mode no lookup is made and the exception text is returned.
            return context.getResources().getString(R.string.common_exception);
        }
    }

    public String getStatusTextForPeriod(String roomNo, String period) {
        // The change persists, so later getStatusText calls use this period too.
        this.period = period;
        return getStatusText(roomNo);
    }
}
