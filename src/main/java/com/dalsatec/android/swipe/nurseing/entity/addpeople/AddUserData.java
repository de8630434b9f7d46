/*
 * Serializable form of a new resident's details in which every value, including height, weight and
 * the dates, is a String. Each getter returns its field and each setter overwrites it with no
 * parsing, trimming or validation, so null and empty strings pass through unchanged.
 */
package com.dalsatec.android.swipe.nurseing.entity.addpeople;

import java.io.Serializable;

/**
 * 添加住户信息
 */
public class AddUserData implements Serializable {

    private String userName;
    private String phone;
    /**
     * The gender is text here, whereas UserInfo keeps gender as an int code.
     */
    private String gender;
    /**
     * The birthday and checkInTime are stored as given, with no date parsing.
     */
    private String birthday;
    /**
     * Height and weight are strings, so a value like "170" is never checked to be a number.
     */
    private String height;
    private String weight;
    private String state;
    private String checkInTime;
    /**
     * The field and its accessors keep the spelling creater as it stands.
     */
    private String creater;
    private String orgId;
    /**
     * Unlike User, whose userId is reached through getId, this class exposes it as getUserId.
     */
    private String userId;
    private String apartmentId;
    private String address;
    /**
     * The type and selfcareType are free strings; this class defines no set of allowed values.
     */
    private String type;
    private String selfcareType;
    /**
     * Held as a String, so its allowed values are not fixed in this class.
     */
    private String isInspection; //是否总检

    public String getAddress() {
        return address;
    }

    public String getApartmentId() {
        return apartmentId;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public String getCreater() {
        return creater;
    }

    public String getGender() {
        return gender;
    }

    public String getHeight() {
        return height;
    }

    public String getIsInspection() {
        return isInspection;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getPhone() {
        return phone;
    }

    public String getSelfcareType() {
        return selfcareType;
    }

    public String getState() {
        return state;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getWeight() {
        return weight;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApartmentId(String apartmentId) {
        this.apartmentId = apartmentId;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setIsInspection(String isInspection) {
        this.isInspection = isInspection;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSelfcareType(String selfcareType) {
        this.selfcareType = selfcareType;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
