/*
 * Stores one cached group key in Realm: a build number, a room number and a search time, all as
 * strings. Each public getter and setter forwards to the matching realmGet$ or realmSet$ method.
 * On a plain instance those methods touch the fields, while on a Realm-managed proxy the proxy's
 * overrides read and write the database instead.
 */
package com.dalsatec.android.swipe.nurseing.entity.inspection.offline;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_dalsatec_android_swipe_nurseing_entity_inspection_offline_CacheGroupDataRealmProxyInterface;

import java.io.Serializable;

public class CacheGroupData extends RealmObject implements Serializable, com_dalsatec_android_swipe_nurseing_entity_inspection_offline_CacheGroupDataRealmProxyInterface {
    private String buildNo;
    private String searchTime;
    private String roomNo;

    /**
     * Only a Realm proxy subclass passes the instanceof test and gets its object context injected;
     * an object made with new skips this and stays unmanaged until it is copied into a Realm.
     */
    public CacheGroupData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getBuildNo() {
        return realmGet$buildNo();
    }

    public String getRoomNo() {
        return realmGet$roomNo();
    }

    public String getSearchTime() {
        return realmGet$searchTime();
    }

    public void setBuildNo(String buildNo) {
        realmSet$buildNo(buildNo);
    }

    public void setRoomNo(String roomNo) {
        realmSet$roomNo(roomNo);
    }

    public void setSearchTime(String searchTime) {
        realmSet$searchTime(searchTime);
    }


    @Override
    public String realmGet$buildNo() {
        return buildNo;
    }

    @Override
    public String realmGet$searchTime() {
        return searchTime;
    }

    @Override
    public String realmGet$roomNo() {
        return roomNo;
    }

    @Override
    public void realmSet$buildNo(String buildNo) {
        this.buildNo=buildNo;
    }

    @Override
    public void realmSet$searchTime(String searchTime) {
        this.searchTime=searchTime;
    }

    @Override
    public void realmSet$roomNo(String roomNo) {
        this.roomNo=roomNo;
    }
}
