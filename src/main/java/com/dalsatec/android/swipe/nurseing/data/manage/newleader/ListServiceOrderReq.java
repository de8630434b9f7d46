/*
 * Request body carrying an organization id and a date.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.newleader;

import com.lorlerex.network.RealBaseReq;

import session.UserManager;

public class ListServiceOrderReq extends RealBaseReq {

    /**
     * Copied from the UserManager singleton at construction; later changes there are not seen, and
     * setOrgId overrides it.
     */
    private String orgId = UserManager.getInstance().getOrgId();

    private String date;

    public ListServiceOrderReq() {
    }

    public ListServiceOrderReq(String date) {
        // Runs the orgId initializer through the no-arg constructor first.
        this();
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
