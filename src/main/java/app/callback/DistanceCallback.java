/*
 * Receives a calculated distance or a signal that none is available, and unhealthy messages either
 * as a list or singly; it does not extend BaseCallback.
 */
package app.callback;

import com.dalsatec.android.swipe.nurseing.data.CalculateDistanceRsp;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.UnHealthMsg;

import java.util.List;

public interface DistanceCallback {
    void onDistanceCalculated(CalculateDistanceRsp.CalculateDistanceData distanceData) throws Exception;

    void onDistanceUnavailable() throws Exception;

    void onUnHealthMsgsLoaded(List<UnHealthMsg> unHealthMsgs) throws Exception;

    void onUnHealthMsgLoaded(UnHealthMsg unHealthMsg) throws Exception;
}
