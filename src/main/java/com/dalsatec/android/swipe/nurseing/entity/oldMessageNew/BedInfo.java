/*
 * Holds one bed's placement as five String values with plain getters and setters that store
 * arguments unchecked. It has the same fields as the BedInfo in the oldMessage package, yet the
 * two are separate types and cannot be assigned to each other.
 */
package com.dalsatec.android.swipe.nurseing.entity.oldMessageNew;

import java.io.Serializable;

public class BedInfo implements Serializable {
    String apartmentId;
    String roomNo;
    String buildingNo;
    String bedSide;
    String deviceId;

    public String getApartmentId() {
        return apartmentId;
    }

    public String getBedSide() {
        return bedSide;
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setApartmentId(String apartmentId) {
        this.apartmentId = apartmentId;
    }

    public void setBedSide(String bedSide) {
        this.bedSide = bedSide;
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }
}
