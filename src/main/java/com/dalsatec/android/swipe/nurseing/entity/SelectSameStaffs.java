/*
 * Carries twelve string values named for groups such as male, female, dependent, live, hospital,
 * leave, leave-back, department, try-live, check-in-today and the two self-care types, with a
 * getter and setter for each. The values stay strings, so any numeric use needs parsing by the
 * caller, and an unset value is null rather than zero.
 */
package com.dalsatec.android.swipe.nurseing.entity;

import java.io.Serializable;

public class SelectSameStaffs implements Serializable {
    /**
     * Fields are package-private, so code in this package can read or change them without the
     * accessors; all start null.
     */
    String male;
    String female;
    String dependent;
    String live;
    String hospital;
    String leave;
    String leaveBack;
    String department;
    String tryLive;
    String checkInToday;
    String selfcareType;
    String semiSelfcareType;

    public String getCheckInToday() {
        return checkInToday;
    }

    public String getDepartment() {
        return department;
    }

    public String getDependent() {
        return dependent;
    }

    public String getFemale() {
        return female;
    }

    public String getHospital() {
        return hospital;
    }

    public String getLeave() {
        return leave;
    }

    public String getLeaveBack() {
        return leaveBack;
    }

    public String getLive() {
        return live;
    }

    public String getMale() {
        return male;
    }

    /**
     * selfcareType and semiSelfcareType are separate fields; this class does not derive one from
     * the other or from dependent.
     */
    public String getSelfcareType() {
        return selfcareType;
    }

    public String getSemiSelfcareType() {
        return semiSelfcareType;
    }

    public String getTryLive() {
        return tryLive;
    }

    /**
     * Setters store the given string as is, with no parsing or range check, so an empty or
     * non-numeric value is kept.
     */
    public void setCheckInToday(String checkInToday) {
        this.checkInToday = checkInToday;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDependent(String dependent) {
        this.dependent = dependent;
    }

    public void setFemale(String female) {
        this.female = female;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public void setLeave(String leave) {
        this.leave = leave;
    }

    public void setLeaveBack(String leaveBack) {
        this.leaveBack = leaveBack;
    }

    public void setLive(String live) {
        this.live = live;
    }

    public void setMale(String male) {
        this.male = male;
    }

    public void setSelfcareType(String selfcareType) {
        this.selfcareType = selfcareType;
    }

    public void setSemiSelfcareType(String semiSelfcareType) {
        this.semiSelfcareType = semiSelfcareType;
    }

    public void setTryLive(String tryLive) {
        this.tryLive = tryLive;
    }
}
