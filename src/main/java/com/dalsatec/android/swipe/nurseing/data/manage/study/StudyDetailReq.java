/*
 * Paged request for a project's participants. Page size and starting page come in through the
 * constructor, and setPageIndex moves the same object to another page.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.study;

import com.lorlerex.network.RealBaseReq;

/**
 * A page of the participants of a project, optionally filtered by name.
 */
public class StudyDetailReq extends RealBaseReq {

    private String pageSize;
    private String pageIndex;
    private String projectId;
    private String name;

    /**
     * projectId and name stay null until they are set, so a request built only from the
     * constructor names no project and no name filter.
     */
    public StudyDetailReq(String pageSize, String pageIndex) {
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
