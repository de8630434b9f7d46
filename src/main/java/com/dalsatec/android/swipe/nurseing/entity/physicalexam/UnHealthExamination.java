/*
 * Holds a resident's id, name, building, room and exam status as strings. Id and name have
 * setters, so a caller can build an entry itself with the empty constructor; building, room and
 * status then stay null.
 */
package com.dalsatec.android.swipe.nurseing.entity.physicalexam;

import java.io.Serializable;

/**
 * A resident whose physical examination is still to be done.
 */
public class UnHealthExamination implements Serializable {

    private String userId;
    private String userName;
    private String buildingNo;
    private String roomNo;
    private String status;

    public UnHealthExamination() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getStatus() {
        return status;
    }
}
