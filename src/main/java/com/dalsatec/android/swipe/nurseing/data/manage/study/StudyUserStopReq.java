/*
 * Request carrying a project id, user id and reason, all fixed at construction, with no setters or
 * getters.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.study;

import com.lorlerex.network.RealBaseReq;

public class StudyUserStopReq  extends RealBaseReq {

    /**
     * projectId : string
     * reason : string
     * userId : string
     */
    private String projectId;
    private String reason;
    private String userId;

    /**
     * The argument order is project, user, reason, while the fields are declared project, reason,
     * user.
     */
    public StudyUserStopReq(String projectId, String userId, String reason) {
        this.projectId = projectId;
        this.userId = userId;
        this.reason = reason;
    }
}
