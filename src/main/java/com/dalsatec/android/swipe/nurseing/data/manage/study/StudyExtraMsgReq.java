package com.dalsatec.android.swipe.nurseing.data.manage.study;

import com.lorlerex.network.RealBaseReq;

/**
 * The messages of a group newer than the last one shown.
 */
public class StudyExtraMsgReq extends RealBaseReq {

    private String lastAnswerId;
    private String groupId;

    public StudyExtraMsgReq(String lastAnswerId, String groupId) {
        this.lastAnswerId = lastAnswerId;
        this.groupId = groupId;
    }
}
