/*
 * Holds a bookable resident's id, name, gender, address, door number and coordinates as strings,
 * with getters only.
 */
package com.dalsatec.android.swipe.nurseing.entity.nurseservice;

import java.io.Serializable;

/**
 * A resident who can be booked for a home-care service.
 */
public class NsUser implements Serializable {

    private String userId;
    private String userName;
    private String gender;
    private String address;
    private String doorNum;
    /**
     * Coordinates are kept as text and must be parsed before use; a null or malformed value has to
     * be handled by the caller.
     */
    private String latitude;
    private String longitude;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getGender() {
        return gender;
    }

    public String getAddress() {
        return address;
    }

    public String getDoorNum() {
        return doorNum;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
