/*
 * Data holder for one activity record: its id, name, description and time, the recording person's
 * name and id, the activity type's id and name, the list of people who took part, and a photo
 * field. Every value except the participant list is plain text, so no parsing or validation
 * happens here.
 */
package com.dalsatec.android.swipe.nurseing.entity.play;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 户内外活动记录
 */
public class ActivityRecord implements Serializable {
    private String id;// 记录编号
    private String eventName;// 活动名称
    private String eventDescription;// 活动描述
    private String datetime;// 活动时间
    private String originator;// 记录人
    private String recordUserId; // 记录人编号
    private String eventTypeId;// 活动类型id
    private String eventTypeName; // 活动类型名称
    /**
     * Reached through getOldPeopleEvent and setOldPeopleEvent rather than through accessors named
     * after this field. Bean-style tools therefore see a property called oldPeopleEvent, while
     * field-based tools see userActivities.
     */
    private ArrayList<OldPeopleSignup> userActivities;// 参与活动的老人信息
    /**
     * Held as one String; any splitting into separate addresses is left to the caller.
     */
    private String images;// 相片地址

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public String getEventTypeName() {
        return eventTypeName;
    }

    public void setEventTypeName(String eventTypeName) {
        this.eventTypeName = eventTypeName;
    }

    public ArrayList<OldPeopleSignup> getOldPeopleEvent() {
        return userActivities;
    }

    /**
     * Stores the given list by reference, so later changes to that list show through this record.
     */
    public void setOldPeopleEvent(ArrayList<OldPeopleSignup> oldPeopleEvent) {
        this.userActivities = oldPeopleEvent;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
