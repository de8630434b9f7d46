/*
 * Stores one page-visit record (time, page, previous page, user id) as a Realm object. Every
 * public getter and setter routes through the realmGet$/realmSet$ accessors. On a Realm-managed
 * proxy, the generated subclass overrides these to read and write the database. On an unmanaged
 * instance, they fall through to the plain fields below.
 */
package com.dalsatec.android.swipe.nurseing.entity.appusage;

import io.realm.RealmObject;
import io.realm.com_dalsatec_android_swipe_nurseing_entity_appusage_RounteRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class Rounte extends RealmObject implements Serializable, com_dalsatec_android_swipe_nurseing_entity_appusage_RounteRealmProxyInterface {

    private String time;
    private String page;
    private String lastpage;
    private String userId;

    public Rounte() {
        // Realm-managed proxies need their object context set up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Calling realmGet$ instead of returning the field directly matters: a managed proxy keeps its
     * data in the database, not in these Java fields, so a direct field read there would see null.
     */
    public String getLastpage() {
        return realmGet$lastpage();
    }

    public String getPage() {
        return realmGet$page();
    }

    public String getTime() {
        return realmGet$time();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setLastpage(String lastpage) {
        realmSet$lastpage(lastpage);
    }

    public void setPage(String page) {
        realmSet$page(page);
    }

    public void setTime(String time) {
        realmSet$time(time);
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    /**
     * These accessor bodies only touch the Java fields; they are the behaviour for objects created
     * with new and not yet copied into Realm.
     */
    @Override
    public String realmGet$lastpage() {
        return lastpage;
    }

    @Override
    public String realmGet$page() {
        return page;
    }

    @Override
    public String realmGet$time() {
        return time;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$lastpage(String lastpage) {
        this.lastpage = lastpage;
    }

    @Override
    public void realmSet$page(String page) {
        this.page = page;
    }

    @Override
    public void realmSet$time(String time) {
        this.time = time;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}
