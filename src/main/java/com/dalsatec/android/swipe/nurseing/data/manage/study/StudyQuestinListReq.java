/*
 * Paged request for a participant's questionnaires in one project, built empty. setPageIndex
 * changes the page on the same object, and there is no page size field here.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.study;

import com.lorlerex.network.RealBaseReq;

/**
 * A page of a participant's questionnaires.
 */
public class StudyQuestinListReq extends RealBaseReq {

    private String projectId;
    private String userId;
    private String pageIndex;

    public StudyQuestinListReq() {
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }
}
