/*
 * Describes one bed device by apartment, building, room, device id and mode, with two sides named
 * king and queen. Each side has a status string, an occupant object and an Alarm. The fields are
 * package-private, so code in this package can read and write them directly as well as through the
 * accessors. The occupant types are non-static inner classes, so each KingUser or QueenUser is
 * bound to an enclosing BedDetails, and serializing one also writes that outer bed.
 */
package com.dalsatec.android.swipe.nurseing.entity.getBed;

import com.dalsatec.android.swipe.nurseing.entity.alarm.Alarm;

import java.io.Serializable;

public class BedDetails implements Serializable{

    String apartmentId;
    String bedMode;
    String buildingNo;
    String deviceId;
    /**
     * Each side keeps its own Alarm, and nothing links the king and queen fields. Updating both
     * sides means calling both setters.
     */
    Alarm kingBedUnhandleWarningRecord;
    Alarm queenBedUnhandleWarningRecord;
    String kingStatus;
    KingUser kingUser;
    /**
     * lastStatus is separate from kingStatus and queenStatus, and no method here derives it from
     * them. Callers must set all three themselves.
     */
    String lastStatus;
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

    public Alarm getKingBedUnhandleWarningRecord() {
        return kingBedUnhandleWarningRecord;
    }


    public String getKingStatus() {
        return kingStatus;
    }

    public KingUser getKingUser() {
        return kingUser;
    }

    public String getLastStatus() {
        return lastStatus;
    }

    public Alarm getQueenBedUnhandleWarningRecord() {
        return queenBedUnhandleWarningRecord;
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


    public void setKingBedUnhandleWarningRecord(Alarm kingBedUnhandleWarningRecord) {
        this.kingBedUnhandleWarningRecord = kingBedUnhandleWarningRecord;
    }

    public void setKingStatus(String kingStatus) {
        this.kingStatus = kingStatus;
    }

    public void setKingUser(KingUser kingUser) {
        this.kingUser = kingUser;
    }

    public void setQueenBedUnhandleWarningRecord(Alarm queenBedUnhandleWarningRecord) {
        this.queenBedUnhandleWarningRecord = queenBedUnhandleWarningRecord;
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
     * As an inner class, KingUser can only be created from an existing bed, as in bed.new
     * KingUser(). Calling new KingUser() alone in a static context will not compile.
     */
    public class KingUser implements Serializable{
        String userId;
        String userName;
        /**
         * warningTemporarilyClosed is a string, not a boolean, so callers must compare its text
         * rather than test it as true or false.
         */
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


    /**
     * QueenUser matches KingUser field for field but is a distinct type, so neither can be
     * assigned where the other is expected. Any change to one class has to be copied to the other
     * by hand.
     */
    public class QueenUser implements Serializable{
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
