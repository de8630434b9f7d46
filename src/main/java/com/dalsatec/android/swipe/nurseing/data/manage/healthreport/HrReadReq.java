/*
 * Request built from a report type, id and user id, with appId defaulting to "NURSE"; all four
 * values can be changed later through setters.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.healthreport;

import com.lorlerex.network.RealBaseReq;

public class HrReadReq extends RealBaseReq {

    /**
     * Initialized at declaration, so every new instance sends "NURSE" unless setAppId overrides
     * it.
     */
    private String appId = "NURSE";
    private String reportType;
    private String id;
    private String userId;

    /**
     * The constructor does not touch appId, which keeps its default.
     */
    public HrReadReq(String reportType, String id, String userId) {
        this.reportType = reportType;
        this.id = id;
        this.userId = userId;
    }


    public String getAppId() {
        return appId;
    }

    public String getId() {
        return id;
    }

    public String getReportType() {
        return reportType;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
