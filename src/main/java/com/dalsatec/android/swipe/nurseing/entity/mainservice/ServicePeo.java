/*
 * Serializable row describing one person needing care: name, id, building and room, and when and
 * what abnormal event happened, plus a tips text.
 */
package com.dalsatec.android.swipe.nurseing.entity.mainservice;

import java.io.Serializable;

/**
 * SPNOTE: 主关怀人员
 */
public class ServicePeo implements Serializable {

    private String userName;
    private String userId;
    private String buildingNo;
    private String roomNo;
    /**
     * Held as text exactly as received, with no parsing.
     */
    private String abnormalDate;//异常发生时间
    private String abnormalName;
    private String tips;//未跟进或已完成
    
    public String getUserName() {
        return userName;
    }
    
    public void setUserName(String userName) {
        this.userName = userName;
    }
    
    public String getUserId() {
        return userId;
    }
    
    public void setUserId(String userId) {
        this.userId = userId;
    }
    
    public String getBuildingNo() {
        return buildingNo;
    }
    
    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }
    
    public String getRoomNo() {
        return roomNo;
    }
    
    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }
    
    public String getAbnormalDate() {
        return abnormalDate;
    }
    
    public void setAbnormalDate(String abnormalDate) {
        this.abnormalDate = abnormalDate;
    }
    
    public String getAbnormalName() {
        return abnormalName;
    }
    
    public void setAbnormalName(String abnormalName) {
        this.abnormalName = abnormalName;
    }
    
    /**
     * tips has a getter but no setter here, so it stays null unless filled from outside these
     * methods.
     */
    public String getTips() {
        return tips;
    }
    
}
