/*
 * Event record with numeric ids and a nested EventType, alongside its name, description, several
 * date strings, the recorder's name and id, and a deletion flag. Fields are package-private, so
 * code in the same package can also set them directly.
 */
package com.dalsatec.android.swipe.nurseing.entity.play;

import java.io.Serializable;

public class EventRecord implements Serializable {

    /**
     * int ids default to 0 when never set, so 0 cannot be told apart from a missing id.
     */
    int id;
    String eventName;
    String eventDescription;
    String datetime;
    /**
     * datetime, date, createDate and updateDate are all plain text; none of them is parsed or
     * checked against the others here.
     */
    String date;
    String originator;
    int recordUserId;
    String createDate;
    String updateDate;
    /**
     * An integer flag, not a boolean; the meaning of each value is defined outside this class.
     */
    int isDelete;
    /**
     * eventTypeId and eventType are set independently, so nothing keeps this id equal to
     * eventType.getId().
     */
    int eventTypeId;
    EventType eventType;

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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getEventTypeId() {
        return eventTypeId;
    }

    public void setEventTypeId(int eventTypeId) {
        this.eventTypeId = eventTypeId;
    }

    public EventType getEventType() {
        return eventType;
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }
}
