/*
 * Request naming one project and one participant. Both ids are set in the constructor, and nothing
 * in the class changes them later.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.study;

import com.lorlerex.network.RealBaseReq;

/**
 * Names a participant of a project.
 */
public class ProIdUserIdReq extends RealBaseReq {

    private String projectId;
    private String userId;

    public ProIdUserIdReq(String projectId, String userId) {
        this.projectId = projectId;
        this.userId = userId;
    }
}
