/*
 * Links one person to an event: its own numeric id, the person's numeric id and name, and their
 * room and building as text. GetActivityById holds a list of these as its participants.
 */
package com.dalsatec.android.swipe.nurseing.entity.play;

import java.io.Serializable;

public class OldPeopleEvent implements Serializable {

    /**
     * Both ids are int and read 0 when unset.
     */
    int id;
    int oldPeopleId;
    String roomNo;
    String buildingNo;
    String oldPeopleName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOldPeopleId() {
        return oldPeopleId;
    }

    public void setOldPeopleId(int oldPeopleId) {
        this.oldPeopleId = oldPeopleId;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    public String getOldPeopleName() {
        return oldPeopleName;
    }

    public void setOldPeopleName(String oldPeopleName) {
        this.oldPeopleName = oldPeopleName;
    }
}
