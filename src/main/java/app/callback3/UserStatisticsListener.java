/*
 * Load callback whose one method receives per-user health statistics as a HealthStatisticsForUser
 * object.
 */
package app.callback3;

import com.dalsatec.android.swipe.nurseing.entity.leader.HealthStatisticsForUser;

import app.loading.LoadCallback;

public interface UserStatisticsListener extends LoadCallback
{
    void onUserStatistics(HealthStatisticsForUser response) throws Exception;
}
