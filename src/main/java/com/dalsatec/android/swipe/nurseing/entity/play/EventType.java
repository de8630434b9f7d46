/*
 * Activity or event category: a numeric id, a type name, creation and update dates as text, a
 * deletion flag and the recording person's numeric id.
 */
package com.dalsatec.android.swipe.nurseing.entity.play;

import java.io.Serializable;

public class EventType implements Serializable {

    /**
     * Primitive ints default to 0, so an unset id, flag or recorder id reads as 0 rather than
     * null.
     */
    int id;
    String eventType;
    String createDate;
    String updateDate;
    int isDelete;
    int recordUserId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the type name; ActivityType exposes its own name through a method with this same
     * name.
     */
    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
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

    public int getRecordUserId() {
        return recordUserId;
    }

    public void setRecordUserId(int recordUserId) {
        this.recordUserId = recordUserId;
    }
}
