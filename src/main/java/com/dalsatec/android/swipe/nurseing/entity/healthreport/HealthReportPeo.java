/*
 * Per-person summary row for health reports: who the person is, which institution they belong to,
 * and how many abnormal tags they have by category. Every value, counts included, is kept as a
 * String with plain getters and setters, so any arithmetic or numeric display must parse the value
 * first.
 */
package com.dalsatec.android.swipe.nurseing.entity.healthreport;

import java.io.Serializable;

public class HealthReportPeo implements Serializable {
    private String apartmentId;// 机构id
    private String apartmentName;// 机构名称
    private String breathTag;// 呼吸异常标签数
    private String heartTag;// 心率异常标签数
    /**
     * Record id, held apart from userId; the accessors pass both through unchanged as opaque
     * strings.
     */
    private String id;
    private String spiritTag;// 精神异常标签数
    /**
     * Stored on its own, apart from breathTag, heartTag and spiritTag; no setter recomputes it, so
     * a caller that changes a category count must also set this if the two are to agree.
     */
    private String tagNum;// 总异常标签数
    private String userId;
    private String userName;

    public String getApartmentId() {
        return apartmentId;
    }

    public String getApartmentName() {
        return apartmentName;
    }

    public String getBreathTag() {
        return breathTag;
    }

    public String getHeartTag() {
        return heartTag;
    }

    public String getId() {
        return id;
    }

    public String getSpiritTag() {
        return spiritTag;
    }

    public String getTagNum() {
        return tagNum;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setApartmentId(String apartmentId) {
        this.apartmentId = apartmentId;
    }

    public void setApartmentName(String apartmentName) {
        this.apartmentName = apartmentName;
    }

    public void setBreathTag(String breathTag) {
        this.breathTag = breathTag;
    }

    public void setHeartTag(String heartTag) {
        this.heartTag = heartTag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSpiritTag(String spiritTag) {
        this.spiritTag = spiritTag;
    }

    public void setTagNum(String tagNum) {
        this.tagNum = tagNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
