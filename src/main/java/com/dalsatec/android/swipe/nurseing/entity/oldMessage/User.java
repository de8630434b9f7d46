package com.dalsatec.android.swipe.nurseing.entity.oldMessage;

import java.io.Serializable;

/**
 * A resident's basic information, as the resident-info request returns it. Gender is "MALE" or
 * "FEMALE", isAlone "YES" or "NO"; height and weight are whole numbers as text.
 */
public class User implements Serializable {

    private String userId;
    private String userName;
    private String gender;
    private String birthday;
    private String phone;
    private String height;
    private String weight;
    private String address;
    private String isAlone;
    private String apartmentId;
    private String buildingNo;
    private String roomNo;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getPhone() {
        return phone;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getAddress() {
        return address;
    }

    public String getIsAlone() {
        return isAlone;
    }

    public String getApartmentId() {
        return apartmentId;
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public String getRoomNo() {
        return roomNo;
    }
}
