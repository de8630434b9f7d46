/*
 * Holds one elderly resident's profile as strings: id, name, sex, age, room number, check-in and
 * check-out state, a delete flag, relative count, event participation, self-care level and a
 * recording user id. Every field starts null, and each accessor simply reads or writes its field
 * with no parsing or validation.
 */
package com.dalsatec.android.swipe.nurseing.entity;

import java.io.Serializable;

public class OldPeopleInfo implements Serializable {
    private String id; //老人id
    private String name; //名字
    /**
     * Codes such as sex, the states and the flags are kept as strings, so comparisons must use
     * string equality, for example "1".equals(sex). A numeric field like age or kinsfolkCount
     * needs parsing before arithmetic.
     */
    private String sex; //性别1男 0女
    private String age;//年龄
    private String apartmentId;//房间编号
    /**
     * checkInState and checkOutState are separate fields with the same 0/1 coding; setting one
     * leaves the other unchanged.
     */
    private String checkInState; //状态0进入 1离开
    private String checkOutState; //状态0进入 1离开
    /**
     * isDelete and recordUserId carry no coding in this class and are stored exactly as given.
     */
    private String isDelete;
    private String kinsfolkCount;//亲属数量
    private String isJoinEvent; //0未参与 1参与
    private String selfcareType; //自理标识 1, 自理标识 2 , 自理标识 3
    private String recordUserId;

    public String getAge() {
        return age;
    }

    public String getApartmentId() {
        return apartmentId;
    }

    public String getCheckInState() {
        return checkInState;
    }

    public String getCheckOutState() {
        return checkOutState;
    }

    public String getId() {
        return id;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getIsJoinEvent() {
        return isJoinEvent;
    }

    public String getKinsfolkCount() {
        return kinsfolkCount;
    }

    public String getName() {
        return name;
    }

    public String getRecordUserId() {
        return recordUserId;
    }

    public String getSelfcareType() {
        return selfcareType;
    }

    public String getSex() {
        return sex;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setApartmentId(String apartmentId) {
        this.apartmentId = apartmentId;
    }

    public void setCheckInState(String checkInState) {
        this.checkInState = checkInState;
    }

    public void setCheckOutState(String checkOutState) {
        this.checkOutState = checkOutState;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsJoinEvent(String isJoinEvent) {
        this.isJoinEvent = isJoinEvent;
    }

    public void setKinsfolkCount(String kinsfolkCount) {
        this.kinsfolkCount = kinsfolkCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecordUserId(String recordUserId) {
        this.recordUserId = recordUserId;
    }

    public void setSelfcareType(String selfcareType) {
        this.selfcareType = selfcareType;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
