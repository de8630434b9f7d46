/*
 * Delivers one loaded activity record, without the BaseCallback hooks.
 */
package app.callback;

import com.dalsatec.android.swipe.nurseing.entity.play.GetActivityRecord;

public interface ActivityRecordCallback {
    void onActivityRecordLoaded(GetActivityRecord recordData) throws Exception;
}
