/*
 * Request body carrying an organization id, a date and a type.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.newleader;

import com.lorlerex.network.RealBaseReq;

import session.UserManager;

public class ListCareOrDeviceReq extends RealBaseReq {

    /**
     * Read from the UserManager singleton when the object is built, so later changes there do not
     * reach this request; setOrgId overrides it.
     */
    private String orgId = UserManager.getInstance().getOrgId();
    private String date;
    private String type;

    public ListCareOrDeviceReq() {
    }

    public ListCareOrDeviceReq(String date, String type) {
        // Field initializers, including orgId, run in the no-arg constructor this delegates to.
        this();
        this.date = date;
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getType() {
        return type;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
