/*
 * Activity type holding an id and a type name. The name is exposed through getEventType and
 * setEventType, not through accessors that match its field.
 */
package com.dalsatec.android.swipe.nurseing.entity.play;

import java.io.Serializable;

/**
 * 活动类型
 */
public class ActivityType implements Serializable {
    private String id;  // 类型编号
    private String activityTypeName; // 活动类型名称

    public String getId() {
        return id;
    }


    public void setId(String id) {
        this.id = id;
    }


    public String getEventType() {
        return activityTypeName;
    }

    public void setEventType(String activityTypeName) {
        this.activityTypeName = activityTypeName;
    }
}
