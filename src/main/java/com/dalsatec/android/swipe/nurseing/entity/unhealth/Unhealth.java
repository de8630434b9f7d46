/*
 * Holds one record's id, the resident's id and name, the abnormal item and its date, emergency
 * degree, overtime flag, latest reply, status and reply type, all as strings. Only id has a
 * setter, so with the empty constructor a caller can build a record that carries just an id.
 */
package com.dalsatec.android.swipe.nurseing.entity.unhealth;

import java.io.Serializable;

/**
 * One abnormal-health record in the list.
 */
public class Unhealth implements Serializable {

    private String id;
    private String userId;
    private String userName;
    private String abnormalName;
    private String abnormalDate;
    private String emergencyDegree;
    /**
     * The overtime flag is a string; the class does not say which values mean overdue.
     */
    private String isOverTime;
    private String latestReply;
    private String status;
    private String caseReplyType;

    public Unhealth() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAbnormalName() {
        return abnormalName;
    }

    public String getAbnormalDate() {
        return abnormalDate;
    }

    public String getEmergencyDegree() {
        return emergencyDegree;
    }

    public String getIsOverTime() {
        return isOverTime;
    }

    public String getLatestReply() {
        return latestReply;
    }

    public String getStatus() {
        return status;
    }

    public String getCaseReplyType() {
        return caseReplyType;
    }
}
