/*
 * Serializable person record whose accessor names differ from its field names: getId/setId use
 * userId, getName/setName use userName, and getName1/setName1 use the separate name field.
 */
package com.dalsatec.android.swipe.nurseing.entity;

import java.io.Serializable;

public class User implements Serializable {
    private String userId; //用户ID
    private String userName; //用户姓名
    //用于开门权限列表服务老人名称
    private String name;
    private String apartmentId; //公寓ID
    private String buildingNo;  //"buildingNo": "1102"
    private String roomNo;  // "roomNo": "1102"

    public String getApartmentId() {
        return apartmentId;
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public String getId() {
        return userId;
    }

    /**
     * Returns userName, not name; setName("A") leaves getName1() unchanged.
     */
    public String getName() {
        return userName;
    }

    /**
     * Returns the name field, which no other accessor reads or writes.
     */
    public String getName1() {
        return name;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setApartmentId(String apartmentId) {
        this.apartmentId = apartmentId;
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    /**
     * Stores into userId; the parameter is called id, but the class has no id field.
     */
    public void setId(String id) {
        this.userId = id;
    }

    public void setName(String name) {
        this.userName = name;
    }

    public void setName1(String name) {
        this.name = name;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

}
