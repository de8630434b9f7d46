/*
 * Receives the outcome of a statistics request: the loading state, a message, or the statistics
 * data.
 */
package app.callback;

import com.dalsatec.android.swipe.nurseing.data.GetStatisticsRsp;

/**
 * A work statistics screen.
 */
public interface StatisticsListener {
    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void onStatisticsLoaded(GetStatisticsRsp.StatisticsRspData statisticsRsp) throws Exception;
}
