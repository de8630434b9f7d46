/*
 * Delivers either a single User1 or the GetOldPeopleByRoomNoOrUserName1Rsp payload, over the
 * shared BaseCallback hooks.
 */
package app.callback;

import com.dalsatec.android.swipe.nurseing.data.GetOldPeopleByRoomNoOrUserName1Rsp;
import com.dalsatec.android.swipe.nurseing.entity.User1;

public interface OldPeopleRoomCallback extends BaseCallback {
    void onUserLoaded(User1 user1) throws Exception;

    void onOldPeopleByRoomLoaded(GetOldPeopleByRoomNoOrUserName1Rsp.GetOldPeopleByRoomNoOrUserName1Data getOldPeopleByRoomNoOrUserName1Data) throws Exception;
}
