/*
 * Describes one relative linked to an elderly resident: id, phone, name, relationship type id and
 * value, and an int selection marker.
 */
package com.dalsatec.android.swipe.nurseing.entity;

import java.io.Serializable;

public class SelectKinsfolkData implements Serializable {
    private String id;
    private String phone;
    private String kinsfolkUserId;  //关联老人id
    private String name;
    private String typeId;
    private String typeValue;
    /**
     * Starts at 0; this class attaches no meaning to other values and only stores what setbCheck
     * passes.
     */
    private int bCheck = 0;

    public String getId() {
        return id;
    }

    /**
     * Accessor names differ from the fields: getKinsfolk_type_id reads typeId, getOld_people_id
     * reads kinsfolkUserId and getRelationship reads typeValue, and each matching setter writes
     * the same field.
     */
    public String getKinsfolk_type_id() {
        return typeId;
    }

    public String getName() {
        return name;
    }

    public String getOld_people_id() {
        return kinsfolkUserId;
    }

    public String getPhone() {
        return phone;
    }

    public String getRelationship() {
        return typeValue;
    }

    public int getbCheck() {
        return bCheck;
    }

    public void setId(String id) {
        this.id = id;
    }


    public void setKinsfolk_type_id(String typeId) {
        this.typeId = typeId;
    }

    public void setName(String name) {
        this.name = name;
    }


    public void setOld_people_id(String kinsfolkUserId) {
        this.kinsfolkUserId = kinsfolkUserId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }


    public void setRelationship(String typeValue) {
        this.typeValue = typeValue;
    }

    public void setbCheck(int bCheck) {
        this.bCheck = bCheck;
    }
}
