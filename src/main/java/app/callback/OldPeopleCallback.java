/*
 * Delivers the loaded list of OldPeopleData over the shared BaseCallback hooks.
 */
package app.callback;

import com.dalsatec.android.swipe.nurseing.entity.oldPeople.OldPeopleData;

import java.util.ArrayList;

public interface OldPeopleCallback extends BaseCallback {
    void onOldPeopleLoaded(ArrayList<OldPeopleData> oldPeopleDatas) throws Exception;
}
