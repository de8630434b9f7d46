/*
 * Holds a resident's id, name, building number and room number, all as strings read only through
 * getters; nothing can change them inside the class.
 */
package com.dalsatec.android.swipe.nurseing.entity.mywork;

import java.io.Serializable;

/**
 * A resident shown in a to-do list.
 */
public class DealPeoInfo implements Serializable {

    private String userId;
    private String userName;
    private String buildingNo;
    private String roomNo;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public String getRoomNo() {
        return roomNo;
    }
}
