/*
 * Top of the building listing: one building's id and BUILDING label plus its rooms, each an
 * AllRoomNos carrying its own users.
 */
package com.dalsatec.android.swipe.nurseing.entity.oldPeople;

import java.io.Serializable;
import java.util.ArrayList;

public class OldPeopleData implements Serializable {

    /**
     * Null until set, so code walking the rooms should check it before iterating.
     */
    ArrayList<AllRoomNos> allRooms;
    String BUILDING;
    String id;

    public ArrayList<AllRoomNos> getAllRooms() {
        return allRooms;
    }

    public String getBUILDING() {
        return BUILDING;
    }

    public String getId() {
        return id;
    }

    public void setAllRooms(ArrayList<AllRoomNos> allRooms) {
        this.allRooms = allRooms;
    }

    public void setBUILDING(String BUILDING) {
        this.BUILDING = BUILDING;
    }

    public void setId(String id) {
        this.id = id;
    }
}
