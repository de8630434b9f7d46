/*
 * Base callback whose one method receives an ArrayList of Organization entries as a tree result.
 */
package app.callback3;

import com.dalsatec.android.swipe.nurseing.entity.leader.Organization;

import java.util.ArrayList;

import app.callback.BaseCallback;

public interface OrganizationTreeListener extends BaseCallback  {
    void onOrganizationTree(ArrayList<Organization> list) throws Exception;


}
