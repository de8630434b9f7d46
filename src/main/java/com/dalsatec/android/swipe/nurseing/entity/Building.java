/*
 * Realm-persisted building record holding an id, a name and an apartment id. Every public getter
 * and setter routes through the realmGet$/realmSet$ accessors, so a managed Realm proxy subclass
 * can override them to reach the database, while an unmanaged instance just uses the fields.
 */
package com.dalsatec.android.swipe.nurseing.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_dalsatec_android_swipe_nurseing_entity_BuildingRealmProxyInterface;

public class Building extends RealmObject implements com_dalsatec_android_swipe_nurseing_entity_BuildingRealmProxyInterface {

    private long id;
    private String name;
    private int apartmentId;

    /**
     * Only Realm's generated proxy subclasses take this branch, which injects their object context
     * before any accessor is used; a plain new Building skips it.
     */
    public Building(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setId(long id){
        realmSet$id(id);
    }

    public long getId() {
        return realmGet$id();
    }

    public int getApartmentId() {
        return realmGet$apartmentId();
    }

    public void setApartmentId(int apartment_id) {
        realmSet$apartmentId(apartment_id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getName() {
        return realmGet$name();
    }

    @Override
    public String toString(){

        // With id 3, name Tower and apartmentId 7 this yields {"id":3, "name":"Tower",
        // "apartment_id":7}, using apartment_id as the key.
        return "{" +"\"id\":" + realmGet$id() +
                ", \"name\":" +"\"" + realmGet$name() + "\""+
                ", \"apartment_id\":" +  realmGet$apartmentId() + "}";
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long vid) {
        this.id = vid;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String vname) {
        this.name = vname;
    }

    @Override
    public int realmGet$apartmentId() {
        return apartmentId;
    }

    @Override
    public void realmSet$apartmentId(int vapartmentId) {
        this.apartmentId = vapartmentId;
    }
}
