/*
 * Joins BaseCallback and StatisticsListener and adds delivery of loaded statistics data.
 */
package app.callback;

import com.dalsatec.android.swipe.nurseing.data.GetStatisticsRsp;

public interface StatisticsCallback extends BaseCallback, StatisticsListener {
    void onStatisticsLoaded(GetStatisticsRsp.StatisticsRspData data) throws Exception;
}
