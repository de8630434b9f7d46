/*
 * Request for changing an existing activity, identified by id and updator, that sends every field
 * as a single string; weekType and weekTimes are single strings here, whereas NewPlayReq sends
 * weekTypeList and weekTimesList as lists.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.play;

import com.lorlerex.network.RealBaseReq;

/**
 * 修改活动
 */

public class NewPlayModifyReq  extends RealBaseReq {
    private String id;
    private String updator;
    private String name;
    private String typeId;
    private String address;
    private String holdTime;
    private String periodType;
    private String photos;
    private String peopleOriented;
    private String weekType;
    private String weekTimes;

    /**
     * All eleven parameters are strings, so a swapped argument still compiles; the order runs id,
     * updator, name, typeId, address, holdTime, periodType, photos, peopleOriented, weekType,
     * weekTimes.
     */
    public NewPlayModifyReq(String id, String updator, String name, String typeId,
                            String address, String holdTime,String periodType,String photos
            ,String peopleOriented,String weekType,String weekTimes){
        this.id = id;
        this.updator = updator;
        this.name = name;
        this.typeId = typeId;
        this.address = address;
        this.holdTime = holdTime;
        this.periodType = periodType;
        this.photos = photos;
        this.peopleOriented = peopleOriented;
        this.weekType = weekType;
        this.weekTimes = weekTimes;
    }


    /**
     * Only six fields have getters and setters; periodType, photos, peopleOriented, weekType and
     * weekTimes are set once by the constructor and cannot be read back.
     */
    public String getAddress() {
        return address;
    }

    public String getHoldTime() {
        return holdTime;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getUpdator() {
        return updator;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setHoldTime(String holdTime) {
        this.holdTime = holdTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setUpdator(String updator) {
        this.updator = updator;
    }
}
