/*
 * Request for creating an activity: most details are single strings, while userIdList,
 * weekTypeList and weekTimesList are lists of strings.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.play;

import com.lorlerex.network.RealBaseReq;

import java.util.List;

/**
 * 新建活动
 */

public class NewPlayReq extends RealBaseReq {

    private String name;
    private String typeId;
    private String address;
    private String holdTime;
    private List<String> userIdList;
    private String periodType;
    private String photos;
    private String peopleOriented;
    private List<String> weekTypeList;
    private List<String> weekTimesList;

    /**
     * Parameter order is name, typeId, address, holdTime, userIdList, periodType, photos,
     * peopleOriented, weekTypeList, weekTimesList; adjacent string arguments can be swapped
     * without a compile error.
     */
    public NewPlayReq(String name, String typeId, String address, String holdTime,
                      List<String> userIdList,String periodType,String photos
                       ,String peopleOriented,List<String> weekTypeList,List<String> weekTimesList) {
        this.name = name;
        this.typeId = typeId;
        this.address = address;
        this.holdTime = holdTime;
        // This and the two later lists are stored as passed, not copied, so the caller's later
        // edits show up in this request.
        this.userIdList = userIdList;
        this.periodType = periodType;
        this.photos = photos;
        this.peopleOriented = peopleOriented;
        this.weekTypeList = weekTypeList;
        this.weekTimesList = weekTimesList;
    }


    /**
     * Accessors exist only for name, typeId, address, holdTime and userIdList; the other five
     * fields are fixed by the constructor.
     */
    public String getAddress() {
        return address;
    }

    public String getHoldTime() {
        return holdTime;
    }

    public String getName() {
        return name;
    }

    public String getTypeId() {
        return typeId;
    }

    public List<String> getUserIdList() {
        return userIdList;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setHoldTime(String holdTime) {
        this.holdTime = holdTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setUserIdList(List<String> userIdList) {
        this.userIdList = userIdList;
    }
}
