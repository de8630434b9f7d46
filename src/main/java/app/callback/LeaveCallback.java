/*
 * Callback for leave records: a bare loaded signal, updates at a position with the max page, saves
 * with a message and the max page, deletion by id, and the full info payload.
 */
package app.callback;

import com.dalsatec.android.swipe.nurseing.data.SelectAskForLeaveByOldPeopleIdRsp;
import com.dalsatec.android.swipe.nurseing.entity.LeaveData;

public interface LeaveCallback extends BaseCallback {
    void onLeaveLoaded() throws Exception;

    void onLeaveUpdated(int pos, int maxPage, LeaveData leaveData) throws Exception;

    void onLeaveSaved(String string, int maxPage) throws Exception;

    void onLeaveDeleted(int id) throws Exception;

    void onLeaveInfoLoaded(SelectAskForLeaveByOldPeopleIdRsp.SelectAskForLeaveByOldPeopleIdInfoData rspData) throws Exception;
}
