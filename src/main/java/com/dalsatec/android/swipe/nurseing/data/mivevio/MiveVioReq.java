/*
 * Request holding three string parameters set in the constructor; userId and sameRoom can be read
 * and replaced later, while inspectionType has neither getter nor setter and keeps its constructor
 * value.
 */
package com.dalsatec.android.swipe.nurseing.data.mivevio;

import com.lorlerex.network.RealBaseReq;

public class MiveVioReq extends RealBaseReq {
    private String userId;
    private String sameRoom;
    private String inspectionType;

    public MiveVioReq(String userId, String sameRoom, String inspectionType) {
        this.userId = userId;
        this.sameRoom = sameRoom;
        this.inspectionType = inspectionType;
    }
    public String getSameRoom() {
        return sameRoom;
    }

    public String getUserId() {
        return userId;
    }

    public void setSameRoom(String sameRoom) {
        this.sameRoom = sameRoom;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
