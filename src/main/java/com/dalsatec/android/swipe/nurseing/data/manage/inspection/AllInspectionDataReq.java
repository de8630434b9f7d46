/*
 * Request body for fetching inspection data, carrying a flag fixed at construction, an optional
 * user id and an inspection type.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.inspection;

import com.lorlerex.network.RealBaseReq;

public class AllInspectionDataReq extends RealBaseReq {
    /**
     * Stays null until setUserId is called.
     */
    private String userId;
    /**
     * Defaults to "LIFE" unless setInspectionType replaces it.
     */
    private String inspectionType = "LIFE";
    private String flag;

    public AllInspectionDataReq(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }

    public String getInspectionType() {
        return inspectionType;
    }

    public String getUserId() {
        return userId;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setInspectionType(String inspectionType) {
        this.inspectionType = inspectionType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
