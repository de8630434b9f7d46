/*
 * Holds one bed's placement as five String values with a getter and setter each; setters store the
 * argument as given, with no checks, and unset fields read back as null. The fields are
 * package-private, so other classes in this package can also read and write them directly.
 */
package com.dalsatec.android.swipe.nurseing.entity.oldMessage;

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
