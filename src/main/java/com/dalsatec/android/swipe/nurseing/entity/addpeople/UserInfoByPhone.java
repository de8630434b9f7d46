/*
 * Holds the person's name, gender, birthday, height and weight, all as strings read through
 * getters only.
 */
package com.dalsatec.android.swipe.nurseing.entity.addpeople;

import java.io.Serializable;

/**
 * A person found by phone number when adding a resident.
 */
public class UserInfoByPhone implements Serializable {

    private String userName;
    private String gender;
    private String birthday;
    /**
     * Kept as strings like the other fields, with no unit fixed here.
     */
    private String height;
    private String weight;

    public String getUserName() {
        return userName;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }
}
