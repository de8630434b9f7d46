/*
 * Request built on com.lorlerex.network.RealBaseReq rather than the project's BaseReq, so it takes
 * no tag; it carries seven string fields describing one record entry for a user and department.
 */
package com.dalsatec.android.swipe.nurseing.data.hospital;

import com.lorlerex.network.RealBaseReq;

public class ClinicRecordChangeReq extends RealBaseReq {

    private String id;
    private String departmentId;
    private String userId;
    private String datetime;
    private String detail;
    /**
     * activityId and description have no accessors, so this class sets them only in the
     * constructor; the other five fields can be read and replaced.
     */
    private String activityId;
    private String description;

    /**
     * Arguments are stored in field order with no null checks.
     */
    public ClinicRecordChangeReq(String id, String departmentId, String userId, String datetime,
            String detail, String activityId, String description) {
        this.id = id;
        this.departmentId = departmentId;
        this.userId = userId;
        this.datetime = datetime;
        this.detail = detail;
        this.activityId = activityId;
        this.description = description;
    }

    /**
     * Returns the datetime string as stored; nothing here parses or checks its format.
     */
    public String getDatetime() {
        return datetime;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getDetail() {
        return detail;
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
