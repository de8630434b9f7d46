/*
 * Extends the statistics listener with a callback that also delivers a ChartInfo.
 */
package app.callback3;

import com.dalsatec.android.swipe.nurseing.entity.leader.ChartInfo;

public interface ChartInfoListener extends StatisticsListener
{
    void onChartInfo(ChartInfo chartInfo) throws Exception;
}
