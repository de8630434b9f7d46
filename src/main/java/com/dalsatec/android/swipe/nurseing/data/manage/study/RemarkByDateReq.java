/*
 * Paged request for remarks tied to one project, user and date; the constructor fixes the paging
 * values, while project, user and date stay settable.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.study;

import com.dalsatec.android.swipe.nurseing.data.PageSizeAndPageNoReq;

public class RemarkByDateReq extends PageSizeAndPageNoReq {


    /**
     * date : string
     * projectId : string
     * userId : string
     */

    private String date;
    private String projectId;
    private String userId;

    public RemarkByDateReq(String projectId, String userId,String date) {
        // Passes "11" as page size and "1" as page number, the same order GetStudyReq uses, so a
        // new instance asks for the first page of that size.
        super("11", "1");
        this.projectId = projectId;
        this.userId = userId;
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getUserId() {
        return userId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


}
