/*
 * Groups a list of AbnormalRecord entries under one user id and user name.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import java.io.Serializable;
import java.util.ArrayList;

public class WRAbnormalRecord implements Serializable {

    private String userId;
    private String userName;
    /**
     * The list reference is stored and returned as is, so changes made through the getter alter
     * this object's list; it stays null until set.
     */
    private ArrayList<AbnormalRecord> abnormalRecords;

    public ArrayList<AbnormalRecord> getAbnormalRecords() {
        return abnormalRecords;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAbnormalRecords(ArrayList<AbnormalRecord> abnormalRecords) {
        this.abnormalRecords = abnormalRecords;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
