/*
 * Load callback with three result methods, delivering work order data, a single ChartInfo and a
 * MultiChartInfo respectively; an implementer must handle all three, and each may throw.
 */
package app.callback3;

import com.dalsatec.android.swipe.nurseing.entity.leader.ChartInfo;
import com.dalsatec.android.swipe.nurseing.entity.leader.MultiChartInfo;
import com.dalsatec.android.swipe.nurseing.entity.leader.WsworkOrderDataBean;

import app.loading.LoadCallback;

public interface MultiChartListener extends LoadCallback
{
    void onWorkOrderData(WsworkOrderDataBean workOrderDataBean) throws Exception;

    void onChartInfoReceived(ChartInfo chartInfo) throws Exception;

    void onMultiChartInfo(MultiChartInfo multiChartInfo) throws Exception;
}
