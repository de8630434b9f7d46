/*
 * Carries one user's breathing service record: user id, name and portrait, a device serial number,
 * apartment, date, report and read flags, usage counts, and an abnormal level and code. Every
 * field is private and read through a getter. inDuring is the only field with a setter, so it is
 * the only one that can change after the object is filled.
 */
package com.dalsatec.android.swipe.nurseing.entity.servicemodule.apneadetection;

import java.io.Serializable;

public class BreathService implements Serializable {
    private String id;
    private String userId;
    private String userName;
    private String portrait;
    /**
     * hasReport holds its flag as text, as do isRead and the abnormal fields, so callers must
     * compare strings rather than test booleans. An absent value reads null.
     */
    private String hasReport;
    private String serialNumber;
    private String date;
    private String apartmentId;
    private String apartmentName;
    private String inDuring;
    private String url;
    private String createTime;
    /**
     * allCount and useCount are primitive ints, so a record filled without them reads 0, not null.
     */
    private int allCount;
    private int useCount;
    private String isRead;
    private String abnormalLevel;
    private String abnormalCode;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getHasReport() {
        return hasReport;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getDate() {
        return date;
    }

    public String getApartmentId() {
        return apartmentId;
    }

    public String getApartmentName() {
        return apartmentName;
    }

    public String getInDuring() {
        return inDuring;
    }

    public void setInDuring(String inDuring) {
        this.inDuring = inDuring;
    }

    public String getUrl() {
        return url;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getAllCount() {
        return allCount;
    }

    public int getUseCount() {
        return useCount;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getAbnormalLevel() {
        return abnormalLevel;
    }

    public String getAbnormalCode() {
        return abnormalCode;
    }

}
