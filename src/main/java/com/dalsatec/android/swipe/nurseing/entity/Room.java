/*
 * Realm-persisted room record with a long id and string building number, room number and apartment
 * id. Accessors route through realmGet$/realmSet$ so Realm proxies can take over storage. Rooms
 * sort by the numeric value of their room number through compareTo, so a sorted list puts 901
 * before 1102.
 */
package com.dalsatec.android.swipe.nurseing.entity;

import io.realm.RealmObject;
import io.realm.com_dalsatec_android_swipe_nurseing_entity_RoomRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/*
 * POJO class, 用来存放房间实体信息
 */
public class Room extends RealmObject implements com_dalsatec_android_swipe_nurseing_entity_RoomRealmProxyInterface, Comparable {
    private long id;

    private String buildingNo;  //楼号
    private String roomNo;  // 门号
    private String apartmentId; //公寓ID

    /**
     * Only Realm's generated proxy subclasses enter this branch, which injects their object
     * context before fields are accessed.
     */
    public Room(){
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

    /**
     * Compares numerically, not as text: "1102" against "901" returns 1 because 1102 > 901,
     * whereas String comparison would put "1102" first. A roomNo that is null or not a plain
     * integer makes Integer.parseInt throw NumberFormatException, so sorting needs every roomNo to
     * parse.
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
        return realmGet$apartmentId();
    }

    public String getBuildingNo() {
        return realmGet$buildingNo();
    }

    public String getRoomNo() {
        return realmGet$roomNo();
    }

    public void setApartmentId(String apartment_id) {
        realmSet$apartmentId(apartment_id);
    }

    public void setBuildingNo(String building_no) {
        realmSet$buildingNo(building_no);
    }

    public void setRoomNo(String room_no) {
        realmSet$roomNo(room_no);
    }

    @Override
    public String toString(){
        // apartmentId is left out of this JSON-like text; id 5, room 301, building 2 gives
        // {"id":5, "room_no":"301", "building_no":"2"}.
        return "{" +"\"id\":" + realmGet$id() +
                ", \"room_no\":" +"\"" + realmGet$roomNo() + "\""+
                ", \"building_no\":" + "\"" + realmGet$buildingNo() + "\"" + "}";
    }

    @Override
    public int compareTo(Object subRoom) {
        return compareByRoomNo((Room)subRoom);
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
    public String realmGet$roomNo() {
        return roomNo;
    }

    @Override
    public void realmSet$roomNo(String vroomNo) {
        this.roomNo = vroomNo;
    }

    @Override
    public String realmGet$buildingNo() {
        return buildingNo;
    }

    @Override
    public void realmSet$buildingNo(String vbuildingNo) {
        this.buildingNo = vbuildingNo;
    }

    @Override
    public String realmGet$apartmentId() {
        return apartmentId;
    }

    @Override
    public void realmSet$apartmentId(String vapartmentId) {
        this.apartmentId = vapartmentId;
    }
}
