/*
 * Holds who bought, on which floor and in which room, a times value, the operator's name and the
 * creation time, all as strings read through getters only.
 */
package com.dalsatec.android.swipe.nurseing.entity.jalnevo;

import java.io.Serializable;

/**
 * One purchase record of a resident.
 */
public class BuyRecord implements Serializable {

    private String userName;
    private String floorNum;
    private String roomNum;
    /**
     * times is a string, and nothing here parses it.
     */
    private String times;
    private String operatorName;
    private String createTime;

    public String getUserName() {
        return userName;
    }

    public String getFloorNum() {
        return floorNum;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public String getTimes() {
        return times;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
