/*
 * Carries one row of a date-based listing: organization, apartment id and name, a user id and
 * name, the date the row belongs to, and two inspection flags. Every field is a String with a
 * plain getter and setter, and ShowDayNightInspectionBean keeps an instance as its realData.
 */
package com.dalsatec.android.swipe.nurseing.entity.daynightinspection;

import java.io.Serializable;

public class PeoByDateBean implements Serializable {
    private String orgId;
    private String apartmentId;
    private String apartmentName;
    private String userId;
    /**
     * The two inspection flags are Strings rather than booleans, so callers compare their text,
     * and a missing value stays null.
     */
    private String isNightInspect;
    private String isDayInspect;
    private String userName;
    /**
     * belongDate is kept as unparsed text, and no date format is enforced here.
     */
    private String belongDate;

    public String getApartmentId() {
        return apartmentId;
    }

    public void setApartmentId(String apartmentId) {
        this.apartmentId = apartmentId;
    }

    public String getApartmentName() {
        return apartmentName;
    }

    public void setApartmentName(String apartmentName) {
        this.apartmentName = apartmentName;
    }

    public String getBelongDate() {
        return belongDate;
    }

    public void setBelongDate(String belongDate) {
        this.belongDate = belongDate;
    }

    public String getIsDayInspect() {
        return isDayInspect;
    }

    public void setIsDayInspect(String isDayInspect) {
        this.isDayInspect = isDayInspect;
    }

    public String getIsNightInspect() {
        return isNightInspect;
    }

    public void setIsNightInspect(String isNightInspect) {
        this.isNightInspect = isNightInspect;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
