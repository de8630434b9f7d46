/*
 * A flatter bed summary with no alarm fields: location, device id, mode, side statuses and a User
 * for each side, all held in package-private fields behind accessors.
 */
package com.dalsatec.android.swipe.nurseing.entity.getBed;

import com.dalsatec.android.swipe.nurseing.entity.User;

import java.io.Serializable;

public class Bed_info implements Serializable{

    String bedMode;
    String buildingNo;
    String deviceId;
    String kingStatus;
    /**
     * kingUser and queenUser have getters but no setters. Only direct field access from this
     * package, or deserialization, can give them a value; otherwise their getters return null.
     */
    User kingUser;
    String lastStatus;
    String queenStatus;
    User queenUser;
    String roomNo;

    public String getBedMode() {
        return bedMode;
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getKingStatus() {
        return kingStatus;
    }

    public User getKingUser() {
        return kingUser;
    }

    public String getLastStatus() {
        return lastStatus;
    }

    public String getQueenStatus() {
        return queenStatus;
    }

    public User getQueenUser() {
        return queenUser;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setBedMode(String bedMode) {
        this.bedMode = bedMode;
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setKingStatus(String kingStatus) {
        this.kingStatus = kingStatus;
    }


    public void setQueenStatus(String queenStatus) {
        this.queenStatus = queenStatus;
    }


    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }
}
