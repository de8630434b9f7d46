package com.dalsatec.android.swipe.nurseing.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.k1_2;

public class Building extends RealmObject implements k1_2 {

    private long id;
    private String name;
    /**
     * Unlike Room, apartmentId is an int here, so it defaults to 0 and toString prints it
     * unquoted.
     */
    private int apartmentId;

    /**
     * Same proxy check as in Room; keep it so a proxy subclass gets its context injected.
     */
    public Building(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setId(long id){
        a(id);
    }

    public long getId() {
        return realmGet$id();
    }

    public int getApartmentId() {
        return w();
    }

    public void setApartmentId(int apartment_id) {
        y(apartment_id);
    }

    public void setName(String name) {
        n(name);
    }

    public String getName() {
        return o();
    }

    @Override
    public String toString(){

        // The name is quoted, so a null name prints as "null" inside quotes.
        return "{" +"\"id\":" + realmGet$id() +
                ", \"name\":" +"\"" + o() + "\""+
                ", \"apartment_id\":" +  w() + "}";
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void a(long vid) {
        this.id = vid;
    }

    @Override
    public String o() {
        return name;
    }

    @Override
    public void n(String vname) {
        this.name = vname;
    }

    @Override
    public int w() {
        return apartmentId;
    }

    @Override
    public void y(int vapartmentId) {
        this.apartmentId = vapartmentId;
    }
}
