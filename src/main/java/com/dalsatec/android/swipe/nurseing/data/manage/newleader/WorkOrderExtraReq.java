/*
 * Request body pairing an organization id with a date, both given at construction and changeable
 * through setters.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.newleader;

import com.lorlerex.network.RealBaseReq;

public class WorkOrderExtraReq extends RealBaseReq {

    /**
     * Not read from UserManager, unlike ListServiceOrderReq; whatever the caller passes, null
     * included, is kept.
     */
    private String orgId;
    private String date;

    public WorkOrderExtraReq(String orgId, String date) {
        this.orgId = orgId;
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}
