/*
 * Activity list row marked deprecated and used by GetActivityRecord. It has the same five fields
 * as ListAll (id, name, typeValue, userNumber, holdTime), but its accessors keep the field names,
 * and it has no originator, recorder id, type id or description.
 */
package com.dalsatec.android.swipe.nurseing.entity.play;

import java.io.Serializable;

@Deprecated
public class Listmy implements Serializable {

    private String id;
    private String name;
    private String typeValue;
    private String userNumber;
    private String holdTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getHoldTime() {
        return holdTime;
    }

    public void setHoldTime(String holdTime) {
        this.holdTime = holdTime;
    }

}
