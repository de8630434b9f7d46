/*
 * Serializable record of one bed device: where it is, its mode, whether it is online, whether it
 * can be bound and whether it has uploaded data, plus an optional message and the status and
 * occupant of its left and right sides. The accessors only read or replace fields. Strings and
 * users that are never set stay null, and flags that are never set stay false.
 */
package com.belririo.developer.module_bed_net.data;

import java.io.Serializable;

public class DeviceInfo implements Serializable{

    private String apartmentId;
    private String bedMode;
    private String buildingNo;
    private boolean canBind;
    private String deviceId;
    private boolean hasDataUpload;
    /**
     * The getter is isOnline and the setter is setOnline, so bean-style tools that derive names
     * from accessors see a property called online, not isOnline.
     */
    private boolean isOnline;
    private String leftStatus;
    /**
     * Both sides use the one BedUser type, unlike BedDetails, which has a separate class for each
     * side.
     */
    private BedUser leftUser;
    /**
     * This is free text stored alongside the flags, and nothing here ties its value to canBind or
     * isOnline.
     */
    private String message;
    private String rightStatus;
    private BedUser rightUser;
    private String roomNo;

    public boolean isOnline() {
        return isOnline;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public String getApartmentId() {
        return apartmentId;
    }

    public String getBedMode() {
        return bedMode;
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getLeftStatus() {
        return leftStatus;
    }

    public BedUser getLeftUser() {
        return leftUser;
    }

    public String getRightStatus() {
        return rightStatus;
    }

    public BedUser getRightUser() {
        return rightUser;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public boolean isCanBind() {
        return canBind;
    }

    public boolean isHasDataUpload() {
        return hasDataUpload;
    }

    public void setApartmentId(String apartmentId) {
        this.apartmentId = apartmentId;
    }

    public void setBedMode(String bedMode) {
        this.bedMode = bedMode;
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    public void setCanBind(boolean canBind) {
        this.canBind = canBind;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setHasDataUpload(boolean hasDataUpload) {
        this.hasDataUpload = hasDataUpload;
    }

    public void setLeftStatus(String leftStatus) {
        this.leftStatus = leftStatus;
    }

    public void setLeftUser(BedUser leftUser) {
        this.leftUser = leftUser;
    }

    public void setRightStatus(String rightStatus) {
        this.rightStatus = rightStatus;
    }

    public void setRightUser(BedUser rightUser) {
        this.rightUser = rightUser;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    /**
     * This is a non-static inner class, so each instance keeps a reference to its DeviceInfo, and
     * serializing it writes that DeviceInfo as well.
     */
    public class BedUser implements Serializable{

        private String userId;
        private String userName;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
