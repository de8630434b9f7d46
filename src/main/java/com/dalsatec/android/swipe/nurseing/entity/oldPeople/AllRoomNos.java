/*
 * One room entry inside a building listing: an id, a ROOM label and the Users placed in it.
 * OldPeopleData holds a list of these, giving building, then room, then users.
 */
package com.dalsatec.android.swipe.nurseing.entity.oldPeople;

import java.io.Serializable;
import java.util.ArrayList;

public class AllRoomNos implements Serializable {

    String id;
    String ROOM;
    ArrayList<Users> users;

    public String getId() {
        return id;
    }

    public String getROOM() {
        return ROOM;
    }

    public ArrayList<Users> getUsers() {
        return users;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setROOM(String ROOM) {
        this.ROOM = ROOM;
    }

    public void setUsers(ArrayList<Users> users) {
        this.users = users;
    }
}
