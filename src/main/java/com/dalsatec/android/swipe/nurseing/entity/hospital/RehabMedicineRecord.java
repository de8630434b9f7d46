/*
 * Holds one record: its id, the resident's id and name, the organisation, building and room, the
 * content, a state and a creation time. Every field is a string with a getter and no setter.
 */
package com.dalsatec.android.swipe.nurseing.entity.hospital;

import java.io.Serializable;

/**
 * One reminder record of a resident (medicine, turnover or inspection).
 */
public class RehabMedicineRecord implements Serializable {

    private String id;
    private String userId;
    private String userName;
    private String orgId;
    private String buildingNo;
    private String roomNo;
    private String content;
    /**
     * The state is a string, and its values are not defined here.
     */
    private String state;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getContent() {
        return content;
    }

    public String getState() {
        return state;
    }

    public String getCreateTime() {
        return createTime;
    }
}
