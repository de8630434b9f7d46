/*
 * Serializable holder for one bed's details: its location (apartment, building, room), the device
 * id, a bed mode, and two sides, each with a status string and an occupant record. There is no
 * logic here. Each getter returns its field and each setter replaces it, so any field never set
 * stays null. The occupant records are inner classes of this type, so each one holds a hidden
 * reference to the BedDetails that created it.
 */
package com.belririo.developer.module_bed_net.data;

import java.io.Serializable;

public class BedDetails implements Serializable {

    /**
     * These fields have no access modifier, so code in this package can read or write them
     * directly without going through the accessors.
     */
    String apartmentId;
    String bedMode;
    String buildingNo;
    String deviceId;
    String kingStatus;
    KingUser kingUser;
    String queenStatus;
    QueenUser queenUser;
    String roomNo;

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

    public String getKingStatus() {
        return kingStatus;
    }

    public KingUser getKingUser() {
        return kingUser;
    }

    public String getQueenStatus() {
        return queenStatus;
    }

    public QueenUser getQueenUser() {
        return queenUser;
    }

    public String getRoomNo() {
        return roomNo;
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

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setKingStatus(String kingStatus) {
        this.kingStatus = kingStatus;
    }

    public void setKingUser(KingUser kingUser) {
        this.kingUser = kingUser;
    }

    public void setQueenStatus(String queenStatus) {
        this.queenStatus = queenStatus;
    }

    public void setQueenUser(QueenUser queenUser) {
        this.queenUser = queenUser;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    /**
     * This is a non-static inner class, so creating one needs an enclosing BedDetails instance.
     * Serializing it also writes that enclosing object, which is why the outer class must be
     * Serializable as well.
     */
    public class KingUser implements Serializable {

        String userId;
        String userName;
        /**
         * This field is spelled with a capital W, unlike the matching field in QueenUser, so
         * anything that maps fields by exact name treats the two as different keys.
         */
        String WarningTemporarilyClosed;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getWarningTemporarilyClosed() {
            return WarningTemporarilyClosed;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setWarningTemporarilyClosed(String WarningTemporarilyClosed) {
            this.WarningTemporarilyClosed = WarningTemporarilyClosed;
        }
    }


    /**
     * QueenUser has the same three fields as KingUser but is an unrelated type, so code that
     * handles both sides has to treat each type separately.
     */
    public class QueenUser implements Serializable {

        String userId;
        String userName;
        String warningTemporarilyClosed;


        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getWarningTemporarilyClosed() {
            return warningTemporarilyClosed;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setWarningTemporarilyClosed(String warningTemporarilyClosed) {
            this.warningTemporarilyClosed = warningTemporarilyClosed;
        }
    }

}
