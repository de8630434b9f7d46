/*
 * Pairs a person's old_people_id and name with an int bCheck; the two strings are public fields
 * that also have getters and setters, while bCheck can be reached only through its accessors.
 */
package com.dalsatec.android.swipe.nurseing.entity;

import java.io.Serializable;

public class ApartmentOldPeople implements Serializable {

    public String old_people_id;

    public String name;

    /**
     * Reads 0 until setbCheck is called, because an int field defaults to zero.
     */
    private int bCheck;

    public String getName() {
        return name;
    }

    public String getOld_people_id() {
        return old_people_id;
    }

    public int getbCheck() {
        return bCheck;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOld_people_id(String old_people_id) {
        this.old_people_id = old_people_id;
    }

    public void setbCheck(int bCheck) {
        this.bCheck = bCheck;
    }
}
