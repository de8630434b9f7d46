/*
 * Delivers the loaded health examination chart data, with the shared BaseCallback hooks.
 */
package app.callback;

import com.dalsatec.android.swipe.nurseing.entity.HealthExaminationChartData;

public interface HealthChartCallback extends BaseCallback {
    void onChartLoaded(HealthExaminationChartData response) throws Exception;
}
