/*
 * Base callback with two result methods: one receives the organization list, the other group
 * health statistics; implementers must provide both, and either may throw.
 */
package app.callback3;

import com.dalsatec.android.swipe.nurseing.entity.leader.GroupHealthStatistics;
import com.dalsatec.android.swipe.nurseing.entity.leader.Organization;

import java.util.ArrayList;

import app.callback.BaseCallback;

public interface GroupStatisticsListener extends BaseCallback
{
    void onOrganizations(ArrayList<Organization> list) throws Exception;

    void onGroupStatistics(GroupHealthStatistics response) throws Exception;
}
