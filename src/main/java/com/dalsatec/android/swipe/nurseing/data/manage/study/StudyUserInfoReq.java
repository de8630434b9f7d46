package com.dalsatec.android.swipe.nurseing.data.manage.study;

import com.lorlerex.network.RealBaseReq;

/**
 * The details of one participant of a project.
 */
public class StudyUserInfoReq extends RealBaseReq {

    private String userId;
    private String projectId;

    public StudyUserInfoReq(String userId, String projectId) {
        this.userId = userId;
        this.projectId = projectId;
    }
}
