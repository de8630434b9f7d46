/*
 * Leave update request: every field of the insert request plus the id of the leave record to
 * change.
 */
package com.dalsatec.android.swipe.nurseing.data;

import com.dalsatec.android.swipe.nurseing.entity.User2;

import java.util.ArrayList;

public class UpdateAskForLeaveReq extends InsertAskForLeaveReq{

    private String id;

    public UpdateAskForLeaveReq(String oldPeopleId, String leaveCaseId, String startTimes, String endTimes,
                                String reasonLeave, String totalLeaveDays, ArrayList<User2> people, String leaveRemarks,
                                String id, String orgId) {
        // Every argument but id goes to the insert request; orgId is last in both calls, after id
        // here.
        super(oldPeopleId, leaveCaseId, startTimes, endTimes, reasonLeave, totalLeaveDays, people, leaveRemarks, orgId);
        this.id = id;
    }
}
