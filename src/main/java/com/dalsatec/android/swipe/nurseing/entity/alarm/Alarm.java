/*
 * Describes one alarm record. It holds who the alarm concerns (user id and name, building and
 * room), what fired (type id and value, content, accuracy type), when (warning times, last warning
 * time) and its handling (status, result, handler and handle time). All sixteen fields are Strings
 * with no validation, and toString prints every one of them.
 */
package com.dalsatec.android.swipe.nurseing.entity.alarm;

import java.io.Serializable;

public class Alarm implements Serializable {
    /**
     * id identifies the alarm record, but equals and hashCode are not overridden, so two instances
     * with the same id are still distinct objects in sets and maps.
     */
    private String id;
    private String userId;
    private String typeId;
    private String typeValue;
    private String warningContent;
    private String status;
    private String result;
    /**
     * warningTimes and lastWarningTimes are free-form Strings, so their format is whatever the
     * setter was given; no parsing or ordering check happens here.
     */
    private String warningTimes;
    private String userName;
    private String buildingNo;
    private String roomNo;
    private String lastWarningTimes;
    private String accuracyType;
    private String handleTime;
    private String handlerName;
    private String handlerPhone;

    public String getAccuracyType() {
        return accuracyType;
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public String getHandlerPhone() {
        return handlerPhone;
    }

    public String getId() {
        return id;
    }

    public String getLastWarningTimes() {
        return lastWarningTimes;
    }

    public String getResult() {
        return result;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getStatus() {
        return status;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getWarningContent() {
        return warningContent;
    }

    public String getWarningTimes() {
        return warningTimes;
    }

    public void setAccuracyType(String accuracyType) {
        this.accuracyType = accuracyType;
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastWarningTimes(String lastWarningTimes) {
        this.lastWarningTimes = lastWarningTimes;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWarningContent(String warningContent) {
        this.warningContent = warningContent;
    }

    public void setWarningTimes(String warningTimes) {
        this.warningTimes = warningTimes;
    }

    /**
     * Builds a single-line dump by string concatenation in field declaration order. A null field
     * prints as 'null' inside quotes, so with only id set to "7" the output starts Alarm{id='7',
     * userId='null'. That cannot be told apart from a real "null" value.
     */
    @Override
    public String toString() {
        return "Alarm{" +
                "id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", typeId='" + typeId + '\'' +
                ", typeValue='" + typeValue + '\'' +
                ", warningContent='" + warningContent + '\'' +
                ", status='" + status + '\'' +
                ", result='" + result + '\'' +
                ", warningTimes='" + warningTimes + '\'' +
                ", userName='" + userName + '\'' +
                ", buildingNo='" + buildingNo + '\'' +
                ", roomNo='" + roomNo + '\'' +
                ", lastWarningTimes='" + lastWarningTimes + '\'' +
                ", accuracyType='" + accuracyType + '\'' +
                ", handleTime='" + handleTime + '\'' +
                ", handlerName='" + handlerName + '\'' +
                ", handlerPhone='" + handlerPhone + '\'' +
                '}';
    }
}
