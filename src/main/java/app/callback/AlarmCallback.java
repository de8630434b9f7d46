/*
 * Delivers one received alarm message, or a list of alarm strings tagged with an int type; it does
 * not extend BaseCallback.
 */
package app.callback;

import com.dalsatec.android.swipe.nurseing.entity.alarm.AlarmMessage;

import java.util.List;

public interface AlarmCallback {
    void onAlarmReceived(AlarmMessage alarmMessage) throws Exception;

    void onAlarmsLoaded(int type, List<String> stringList) throws Exception;
}
