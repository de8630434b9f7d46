/*
 * Load callback that receives a ChartListBean response through its single method.
 */
package app.callback3;

import com.dalsatec.android.swipe.nurseing.entity.leader.ChartListBean;

import app.loading.LoadCallback;

public interface ChartListListener extends LoadCallback
{
    void onChartList(ChartListBean response) throws Exception;
}
