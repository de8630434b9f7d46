package com.dalsatec.android.swipe.nurseing.data.manage.study;

import com.lorlerex.network.RealBaseReq;

/**
 * A remark on a participant: a new one names the project and the participant, an edit names the remark.
 */
public class StudyUserRemarkReq extends RealBaseReq {

    private String id;
    private String projectId;
    private String userId;
    private String remark;

    public StudyUserRemarkReq(String projectId, String userId, String remark) {
        this.projectId = projectId;
        this.userId = userId;
        this.remark = remark;
    }

    public StudyUserRemarkReq(String id, String remark) {
        this.id = id;
        this.remark = remark;
    }
}
