/*
 * Paged health report request that adds a userKey to the page size and index handled by
 * PageSizeAndIndexReq.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.healthreport;

import com.dalsatec.android.swipe.nurseing.data.PageSizeAndIndexReq;

public class HeathReportReq extends PageSizeAndIndexReq {

    private String userKey;

    /**
     * Order is size then index; userKey stays null until setUserKey is called.
     */
    public HeathReportReq(String pageSize, String pageIndex) {
        super(pageSize, pageIndex);
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }



}
