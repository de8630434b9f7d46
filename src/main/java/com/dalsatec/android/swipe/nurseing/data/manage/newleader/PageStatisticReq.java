/*
 * Request body for a statistics page, built empty and filled through setOrgId and setType. A field
 * that is never set stays null.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.newleader;

import com.lorlerex.network.RealBaseReq;

/**
 * Statistics of one type for one organisation.
 */
public class PageStatisticReq extends RealBaseReq {

    private String orgId;
    private String type;

    public PageStatisticReq() {
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
