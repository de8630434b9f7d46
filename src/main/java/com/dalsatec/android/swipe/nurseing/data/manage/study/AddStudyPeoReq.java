/*
 * Body for adding a project participant or saving a participant's changed details. It is built
 * empty, then filled through setters, with a getter beside each setter so values can be read back
 * before sending.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.study;

import com.lorlerex.network.RealBaseReq;

/**
 * A participant to add to a project, or the new details of one.
 */
public class AddStudyPeoReq extends RealBaseReq {

    private String userId;
    private String userName;
    private String phone;
    /**
     * Gender, birthday and the three profile fields that follow are plain strings. Their format is
     * whatever the caller puts in, and nothing in this class checks them.
     */
    private String gender;
    private String birthday;
    private String qualificationType;
    private String maritalStatus;
    private String workSeniority;
    private String address;

    /**
     * Every field starts null and stays so until its setter runs, so a partly filled request
     * carries only the values that were set. For example, a request with only setUserId and
     * setPhone called holds those two values and seven nulls.
     */
    public AddStudyPeoReq() {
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getQualificationType() {
        return qualificationType;
    }

    public void setQualificationType(String qualificationType) {
        this.qualificationType = qualificationType;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getWorkSeniority() {
        return workSeniority;
    }

    public void setWorkSeniority(String workSeniority) {
        this.workSeniority = workSeniority;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
