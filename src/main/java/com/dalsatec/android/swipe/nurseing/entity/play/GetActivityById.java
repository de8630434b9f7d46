/*
 * Detail of one activity: its numeric id, name, description and time, the recorder's name and
 * numeric id, the numeric type id and type name, the participants as OldPeopleEvent entries, and a
 * photo field. It mirrors ActivityRecord, but with int ids and a different participant type, and
 * here the accessor names match the fields.
 */
package com.dalsatec.android.swipe.nurseing.entity.play;

import java.io.Serializable;
import java.util.ArrayList;

public class GetActivityById implements Serializable {

    /**
     * int ids read 0 when unset, so a caller cannot tell a missing id from the value 0.
     */
    int id;
    String eventName;
    String eventDescription;
    String datetime;
    String originator;
    int recordUserId;
    int eventTypeId;
    String eventTypeName;
    /**
     * Null until set.
     */
    ArrayList<OldPeopleEvent> oldPeopleEvent;
    /**
     * One String for photos; any splitting into separate addresses is left to the caller.
     */
    String images;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    public void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getOriginator() {
        return originator;
    }

    public void setOriginator(String originator) {
        this.originator = originator;
    }

    public int getRecordUserId() {
        return recordUserId;
    }

    public void setRecordUserId(int recordUserId) {
        this.recordUserId = recordUserId;
    }

    public int getEventTypeId() {
        return eventTypeId;
    }

    public void setEventTypeId(int eventTypeId) {
        this.eventTypeId = eventTypeId;
    }

    public String getEventTypeName() {
        return eventTypeName;
    }

    public void setEventTypeName(String eventTypeName) {
        this.eventTypeName = eventTypeName;
    }

    public ArrayList<OldPeopleEvent> getOldPeopleEvent() {
        return oldPeopleEvent;
    }

    /**
     * Keeps the given list by reference, without copying it.
     */
    public void setOldPeopleEvent(ArrayList<OldPeopleEvent> oldPeopleEvent) {
        this.oldPeopleEvent = oldPeopleEvent;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
