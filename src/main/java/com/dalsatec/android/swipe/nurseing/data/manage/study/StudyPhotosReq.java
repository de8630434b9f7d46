/*
 * Request for a page of a participant's photos, built empty and filled through setters.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.study;

import com.lorlerex.network.RealBaseReq;

/**
 * A page of a participant's photos, optionally of one date.
 */
public class StudyPhotosReq extends RealBaseReq {

    private String projectId;
    private String userId;
    private String date;
    /**
     * Paging here uses pageNo and pageSize, not pageIndex as in the other study requests.
     */
    private String pageNo;
    private String pageSize;

    public StudyPhotosReq() {
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Only date can be read back. A date left null means the request carries no date filter.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
