/*
 * Holds one relative entry as six String values, each reached through a plain getter and setter
 * that store and return the value unchanged; nothing is validated, so empty, null or duplicate
 * values pass through. The fields are package-private and visible to the rest of this package.
 */
package com.dalsatec.android.swipe.nurseing.entity.oldMessage;

import java.io.Serializable;

/**
 * With no equals or hashCode override, two entries with the same id are still distinct objects in
 * lists and sets.
 */
public class Kinsfolk implements Serializable {
    String id;
    String typeId;
    String kinsfolkUserId;
    String name;
    String phone;
    String typeValue;

    public String getId() {
        return id;
    }

    public String getKinsfolkUserId() {
        return kinsfolkUserId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKinsfolkUserId(String kinsfolkUserId) {
        this.kinsfolkUserId = kinsfolkUserId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
    }
}
