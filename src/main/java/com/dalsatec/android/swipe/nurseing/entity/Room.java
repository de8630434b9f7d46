package com.dalsatec.android.swipe.nurseing.entity;

import io.realm.RealmObject;
import io.realm.h1_2;
import io.realm.internal.RealmObjectProxy;

/*
 * POJO class, 用来存放房间实体信息
 */
public class Room extends RealmObject implements h1_2, Comparable {
    private long id;

    private String buildingNo;  //楼号
    private String roomNo;  // 门号
    private String apartmentId; //公寓ID

    /**
     * Keep this check in the constructor so a Realm proxy subclass gets its object context
     * injected on creation.
     */
    public Room(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setId(long id){
        // Goes through the overridable accessor rather than the field, so a subclass that
        // overrides it takes effect.
        a(id);
    }

    public long getId() {
        return realmGet$id();
    }

    /**
     * Both room numbers must parse as int, else NumberFormatException. "902" sorts before "1102"
     * numerically, while string order would put "1102" first.
     */
    public int compareByRoomNo(Room subRoom){ //按房间号来比较
        int roomNoInt = Integer.parseInt(this.getRoomNo());
        int subRoomNoInt = Integer.parseInt(subRoom.getRoomNo());
        if(roomNoInt < subRoomNoInt)
            return -1;
        else if (roomNoInt == subRoomNoInt)
            return 0;
        else
            return 1;
    }

    public String getApartmentId() {
        return s();
    }

    public String getBuildingNo() {
        return B();
    }

    public String getRoomNo() {
        return r();
    }

    public void setApartmentId(String apartment_id) {
        A(apartment_id);
    }

    public void setBuildingNo(String building_no) {
        p(building_no);
    }

    public void setRoomNo(String room_no) {
        x(room_no);
    }

    @Override
    public String toString(){
        // Room and building numbers are quoted, id is unquoted, and apartmentId is left out.
        return "{" +"\"id\":" + realmGet$id() +
                ", \"room_no\":" +"\"" + r() + "\""+
                ", \"building_no\":" + "\"" + B() + "\"" + "}";
    }

    @Override
    public int compareTo(Object subRoom) {
        // Casts to Room, so comparing with any other type throws ClassCastException.
        return compareByRoomNo((Room)subRoom);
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
    public String r() {
        return roomNo;
    }

    @Override
    public void x(String vroomNo) {
        this.roomNo = vroomNo;
    }

    @Override
    public String B() {
        return buildingNo;
    }

    @Override
    public void p(String vbuildingNo) {
        this.buildingNo = vbuildingNo;
    }

    @Override
    public String s() {
        return apartmentId;
    }

    @Override
    public void A(String vapartmentId) {
        this.apartmentId = vapartmentId;
    }
}
