/*
 * Holds one resident's location and inspection status as a Realm-storable object: a user id and
 * name, building and room numbers, and two string flags for the morning and afternoon inspections.
 * Every public getter and setter, and toString, routes through the realmGet$/realmSet$ methods of
 * the proxy interface instead of touching the fields directly. On a plain instance those methods
 * just read and write the private fields. A proxy subclass can override them, and the same public
 * calls then reach the stored object.
 */
package com.dalsatec.android.swipe.nurseing.entity;

import io.realm.RealmObject;
import io.realm.com_dalsatec_android_swipe_nurseing_entity_InspectionOldRecordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class InspectionOldRecord extends RealmObject implements Serializable, com_dalsatec_android_swipe_nurseing_entity_InspectionOldRecordRealmProxyInterface {
    private String userId;
    private String userName;
    private String buildingNo;
    private String roomNo;
    private String isMorningInspect;    //是否已巡查正常早间电子记录单
    private String isAfternoonInspect;  //是否已巡查正常晚间电子记录单

    /**
     * Only a RealmObjectProxy instance gets its object context injected here; a plain new
     * InspectionOldRecord skips the call and behaves as an ordinary in-memory object.
     */
    public InspectionOldRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each public accessor delegates to its realmGet$ or realmSet$ counterpart, because reading or
     * writing the field directly would bypass any proxy override of those methods.
     */
    public String getBuildingNo() {
        return realmGet$buildingNo();
    }

    public void setBuildingNo(String buildingNo) {
        realmSet$buildingNo(buildingNo);
    }

    public String getIsAfternoonInspect() {
        return realmGet$isAfternoonInspect();
    }

    public void setIsAfternoonInspect(String isAfternoonInspect) {
        realmSet$isAfternoonInspect(isAfternoonInspect);
    }

    public String getIsMorningInspect() {
        return realmGet$isMorningInspect();
    }

    public void setIsMorningInspect(String isMorningInspect) {
        realmSet$isMorningInspect(isMorningInspect);
    }

    public String getRoomNo() {
        return realmGet$roomNo();
    }

    public void setRoomNo(String roomNo) {
        realmSet$roomNo(roomNo);
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public String getUserName() {
        return realmGet$userName();
    }

    public void setUserName(String userName) {
        realmSet$userName(userName);
    }

    @Override
    public String toString() {
        // Reads through realmGet$ for the same reason as the getters, so the printed values come
        // from whatever source the accessors use; a null field prints as null inside the quotes.
        return "InspectionOldRecord{" +
                "userId='" + realmGet$userId() + '\'' +
                ", userName='" + realmGet$userName() + '\'' +
                ", buildingNo='" + realmGet$buildingNo() + '\'' +
                ", roomNo='" + realmGet$roomNo() + '\'' +
                ", isMorningInspect='" + realmGet$isMorningInspect() + '\'' +
                ", isAfternoonInspect='" + realmGet$isAfternoonInspect() + '\'' +
                '}';
    }

    /**
     * These interface methods give an unmanaged instance its storage: each one returns the
     * matching private field with no checks.
     */
    @Override
    public String realmGet$buildingNo() {
        return buildingNo;
    }

    @Override
    public String realmGet$isAfternoonInspect() {
        return isAfternoonInspect;
    }

    @Override
    public String realmGet$isMorningInspect() {
        return isMorningInspect;
    }

    @Override
    public String realmGet$roomNo() {
        return roomNo;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public String realmGet$userName() {
        return userName;
    }

    /**
     * Setters store the argument as is, with no trimming, validation or check of the flag values,
     * so any string, including null, is kept.
     */
    @Override
    public void realmSet$buildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    @Override
    public void realmSet$isAfternoonInspect(String isAfternoonInspect) {
        this.isAfternoonInspect = isAfternoonInspect;
    }

    @Override
    public void realmSet$isMorningInspect(String isMorningInspect) {
        this.isMorningInspect = isMorningInspect;
    }

    @Override
    public void realmSet$roomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$userName(String userName) {
        this.userName = userName;
    }
}
