/*
 * One row of the activity list. Its fields keep short names (name, typeValue, userNumber,
 * holdTime), but its accessors expose them as event name, event type name, old-people number and
 * datetime. Bean-style tools and field-based tools therefore see different property names for the
 * same data.
 */
package com.dalsatec.android.swipe.nurseing.entity.play;

import java.io.Serializable;

public class ListAll implements Serializable {

    String id;
    String name;
    String typeValue;
    /**
     * Kept as a String; any numeric use needs parsing by the caller, which fails on null or
     * non-digit text.
     */
    String userNumber;
    String holdTime;

    String originator; // 负责人名字
    /**
     * A String here, while EventRecord and GetActivityById keep the recorder id as an int.
     */
    String recordUserId; // 负责人Id
    String eventTypeId;
    String eventDescription; // 活动描述

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEventName() {
        return name;
    }

    public void setEventName(String name) {
        this.name = name;
    }

    public String getEventTypeName() {
        return typeValue;
    }

    public void setEventTypeName(String typeValue) {
        this.typeValue = typeValue;
    }

    public String getOldPeopleNumber() {
        return userNumber;
    }

    public void setOldPeopleNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getDatetime() {
        return holdTime;
    }

    public void setDatetime(String holdTime) {
        this.holdTime = holdTime;
    }

    public String getOriginator() {
        return originator;
    }

    public void setOriginator(String originator) {
        this.originator = originator;
    }

    public String getRecordUserId() {
        return recordUserId;
    }

    public void setRecordUserId(String recordUserId) {
        this.recordUserId = recordUserId;
    }

    public String getEventTypeId() {
        return eventTypeId;
    }

    public void setEventTypeId(String eventTypeId) {
        this.eventTypeId = eventTypeId;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    public void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }

}
