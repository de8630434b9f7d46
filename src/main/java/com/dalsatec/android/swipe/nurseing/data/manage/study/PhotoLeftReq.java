/*
 * Request body for the count of photos still due, filled through setters for project, participant,
 * photo type and date.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.study;

import com.lorlerex.network.RealBaseReq;

/**
 * How many photos of a type a participant still needs on a date.
 */
public class PhotoLeftReq extends RealBaseReq {

    private String projectId;
    private String userId;
    private String typeId;
    private String date;

    public PhotoLeftReq() {
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    /**
     * date is the only field with a getter, so its value can be read back after setDate, while the
     * other three can only be written.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
