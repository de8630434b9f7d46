/*
 * Base callback whose single method receives the organizations as an ArrayList, and may throw.
 */
package app.callback3;

import com.dalsatec.android.swipe.nurseing.entity.leader.Organization;

import java.util.ArrayList;

import app.callback.BaseCallback;

public interface OrganizationListListener extends BaseCallback
{
    void onOrganizationList(ArrayList<Organization> list) throws Exception;
}
