/*
 * Load callback whose single method delivers a HealthStatistics response; ChartInfoListener builds
 * on it.
 */
package app.callback3;

import com.dalsatec.android.swipe.nurseing.entity.leader.HealthStatistics;

import app.loading.LoadCallback;

public interface StatisticsListener extends LoadCallback
{
    void onStatistics(HealthStatistics response) throws Exception;
}
