/*
 * Receives activity results: the list of activity types, one loaded activity, and a save outcome
 * made of a result code and a message, alongside the BaseCallback hooks.
 */
package app.callback;

import com.dalsatec.android.swipe.nurseing.data.GetActivityByIdRsp;
import com.dalsatec.android.swipe.nurseing.entity.play.ActivityType;

import java.util.ArrayList;

public interface ActivityCallback extends BaseCallback{
    void onActivityTypesLoaded(ArrayList<ActivityType> activityTypes) throws Exception;

    void onActivityLoaded(GetActivityByIdRsp.GetActivityByIdRspData getActivityByIdRspData) throws Exception;

    void onActivitySaved(int resCode, String message) throws Exception;
}
