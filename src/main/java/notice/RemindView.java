package notice;

import com.dalsatec.android.swipe.nurseing.entity.adminstration.AlerLeaveData;
import com.dalsatec.android.swipe.nurseing.entity.adminstration.AlertRemindData;

import java.util.List;

/**
 * The home screen's reminders: the daily work counts, and the residents on leave to follow up.
 */
public interface RemindView {
    void showAlertRemind(AlertRemindData data);

    void showLeaveAlert(List<AlerLeaveData> list, String leaveAlert);
}
