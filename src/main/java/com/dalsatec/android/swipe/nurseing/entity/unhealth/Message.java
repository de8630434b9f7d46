/*
 * Holds one message entry that combines alert data (warning, proposed operation, building and
 * room) with an ask-and-answer exchange and heart and breath limits. Flags, counts and most ids
 * are ints, while dates and text are Strings, and every field has a plain getter and setter.
 */
package com.dalsatec.android.swipe.nurseing.entity.unhealth;

import java.io.Serializable;

public class Message implements Serializable {
    /**
     * These fields have no access modifier, so other classes in this package can change them
     * directly and bypass the setters.
     */
    int id;
    /**
     * These int flags default to 0 when never set, so a missing value reads the same as an
     * explicit 0.
     */
    int payAttention;
    int keepTracking;
    int isProposed;
    int isDelete;
    String proposedOperation;
    String createDate;
    String name;
    /**
     * oldPeopleId and oldPeopleUserId are separate ints, and nothing in this class links one to
     * the other.
     */
    int oldPeopleId;
    String buildingNo;
    String roomNo;
    int oldPeopleUserId;
    /**
     * date and createDate are both plain Strings with no format enforced. Choosing which one to
     * show is left to the caller.
     */
    String date;
    /**
     * Unlike the other ids here, this one is a String, so comparing it with an int id needs a
     * conversion first.
     */
    String abnormalTypeId;
    String warning;
    int isFeedBack;
    String userName;
    /**
     * askContent and answerContent are independent Strings. Either may be null while askRecordId
     * is still 0, so a reader must check each one separately.
     */
    String askContent;
    String answerContent;
    int askRecordId;
    /**
     * The four limit fields are ints, and nothing checks that a biggest limit is above its
     * matching smallest limit. A value of 0 may mean the field was never set or was set to zero,
     * and this class cannot tell those apart.
     */
    int breathBiggestLimit;
    int breathSmallestLimit;
    int heartBiggestLimit;
    /**
     * setIsRead changes only this field on this object. Nothing here notifies anyone of the change
     * or saves it.
     */
    int isRead;
    int heartSmallestLimit;

    public String getAbnormalTypeId() {
        return abnormalTypeId;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public String getAskContent() {
        return askContent;
    }

    public int getAskRecordId() {
        return askRecordId;
    }

    public int getBreathBiggestLimit() {
        return breathBiggestLimit;
    }

    public int getBreathSmallestLimit() {
        return breathSmallestLimit;
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDate() {
        return date;
    }

    public int getHeartBiggestLimit() {
        return heartBiggestLimit;
    }

    public int getHeartSmallestLimit() {
        return heartSmallestLimit;
    }

    public int getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getIsFeedBack() {
        return isFeedBack;
    }

    public int getIsProposed() {
        return isProposed;
    }

    public int getIsRead() {
        return isRead;
    }

    public int getKeepTracking() {
        return keepTracking;
    }

    public String getName() {
        return name;
    }

    public int getOldPeopleId() {
        return oldPeopleId;
    }

    public int getOldPeopleUserId() {
        return oldPeopleUserId;
    }

    public int getPayAttention() {
        return payAttention;
    }

    public String getProposedOperation() {
        return proposedOperation;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getUserName() {
        return userName;
    }

    public String getWarning() {
        return warning;
    }

    public void setAbnormalTypeId(String abnormalTypeId) {
        this.abnormalTypeId = abnormalTypeId;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public void setAskContent(String askContent) {
        this.askContent = askContent;
    }

    public void setAskRecordId(int askRecordId) {
        this.askRecordId = askRecordId;
    }

    public void setBreathBiggestLimit(int breathBiggestLimit) {
        this.breathBiggestLimit = breathBiggestLimit;
    }

    public void setBreathSmallestLimit(int breathSmallestLimit) {
        this.breathSmallestLimit = breathSmallestLimit;
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHeartBiggestLimit(int heartBiggestLimit) {
        this.heartBiggestLimit = heartBiggestLimit;
    }

    public void setHeartSmallestLimit(int heartSmallestLimit) {
        this.heartSmallestLimit = heartSmallestLimit;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsFeedBack(int isFeedBack) {
        this.isFeedBack = isFeedBack;
    }

    public void setIsProposed(int isProposed) {
        this.isProposed = isProposed;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setKeepTracking(int keepTracking) {
        this.keepTracking = keepTracking;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOldPeopleId(int oldPeopleId) {
        this.oldPeopleId = oldPeopleId;
    }

    public void setOldPeopleUserId(int oldPeopleUserId) {
        this.oldPeopleUserId = oldPeopleUserId;
    }

    public void setPayAttention(int payAttention) {
        this.payAttention = payAttention;
    }

    public void setProposedOperation(String proposedOperation) {
        this.proposedOperation = proposedOperation;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWarning(String warning) {
        this.warning = warning;
    }
}
