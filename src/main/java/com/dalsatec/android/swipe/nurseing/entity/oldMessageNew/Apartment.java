/*
 * Holds an apartment's building and room numbers as Strings and its id as an int, each with a
 * plain getter and setter.
 */
package com.dalsatec.android.swipe.nurseing.entity.oldMessageNew;

import java.io.Serializable;

public class Apartment implements Serializable {
    String building_no;
    /**
     * As a primitive, id reads 0 until set, whereas the String fields read null.
     */
    int id;
    String room_no;

    public String getBuilding_no() {
        return building_no;
    }

    public int getId() {
        return id;
    }

    public String getRoom_no() {
        return room_no;
    }

    public void setBuilding_no(String building_no) {
        this.building_no = building_no;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRoom_no(String room_no) {
        this.room_no = room_no;
    }
}
