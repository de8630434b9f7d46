/*
 * Records one binding between a device and a user: a record id, device id, user id, creation date
 * and right-side index, each with a plain getter and setter.
 */
package com.dalsatec.android.swipe.nurseing.entity.getBed;

import java.io.Serializable;

public class bind_beds implements Serializable{
    private String createDate;
    private String deviceId;
    private int id;
    /**
     * rightSideIndex is a string, not an int, so callers must parse it or compare it as text.
     */
    private String rightSideIndex;
    private int userId;

    public String getCreateDate() {
        return createDate;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getId() {
        return id;
    }

    public String getRightSideIndex() {
        return rightSideIndex;
    }

    public int getUserId() {
        return userId;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRightSideIndex(String rightSideIndex) {
        this.rightSideIndex = rightSideIndex;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
