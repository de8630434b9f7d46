/*
 * Holds a participant's ids, state, contact and personal details, a completion flag and an
 * optional stop reason, all strings apart from the nested Reason. Only state has its own setter;
 * setAll replaces the seven editable details in one call, while ids, phone, age and isComplete
 * cannot be changed here.
 */
package com.dalsatec.android.swipe.nurseing.entity.study;

import java.io.Serializable;

/**
 * A research participant's details, as the server returns them.
 */
public class StudyUseInfoData implements Serializable {

    private String userId;
    private String userName;
    private String projectId;
    private String groupId;
    private String state;
    private String phone;
    private String gender;
    private String birthDay;
    private String qualificationType;
    private String maritalStatus;
    private String workSeniority;
    private String address;
    private String age;
    private String isComplete;
    /**
     * reason is a nested object, so a caller reading getReason().getReason() must check the outer
     * value for null first.
     */
    private Reason reason;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getState() {
        return state;
    }

    /**
     * state is set on its own; setAll does not touch it.
     */
    public void setState(String state) {
        this.state = state;
    }

    public String getPhone() {
        return phone;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public String getQualificationType() {
        return qualificationType;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getWorkSeniority() {
        return workSeniority;
    }

    public String getAddress() {
        return address;
    }

    public String getAge() {
        return age;
    }

    public String getIsComplete() {
        return isComplete;
    }

    public Reason getReason() {
        return reason;
    }

    /**
     * Takes over the details that the edit screen saved, so the caller can show them without a
     * reload.
     */
    public void setAll(String userName, String birthDay, String gender, String qualificationType,
                       String maritalStatus, String workSeniority, String address) {
        // setAll overwrites all seven fields, null included, so a caller must pass the current
        // value for any detail it does not want to clear; age is not recomputed from the new
        // birthDay.
        this.userName = userName;
        this.birthDay = birthDay;
        this.gender = gender;
        this.qualificationType = qualificationType;
        this.maritalStatus = maritalStatus;
        this.workSeniority = workSeniority;
        this.address = address;
    }

    /**
     * Why the participant's service was stopped.
     */
    public static class Reason implements Serializable {
        private String reason;

        public String getReason() {
            return reason;
        }
    }
}
