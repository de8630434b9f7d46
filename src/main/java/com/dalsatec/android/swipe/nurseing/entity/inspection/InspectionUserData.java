/*
 * Holds one inspection report for a user: the time and its type, a remark, images, ids of
 * medicines taken and medicines cleared, sleep status, shift handover content, a warm-tip id and
 * text, a no-report id and reason, and a name. Two constructors build it, and the twelve-argument
 * one hands everything except name to the eleven-argument one, then sets name. Only setters assign
 * id, images and whetherSleeps. noReportId and noReportReason have neither getters nor setters, so
 * they are only set through a constructor and never read back by methods shown here.
 */
package com.dalsatec.android.swipe.nurseing.entity.inspection;

import java.io.Serializable;
import java.util.List;

/**
 * 老人巡检信息
 */

public class InspectionUserData implements Serializable {
    private String id;                      //	主键
    private String userId;                  //用户ID
    /**
     * Kept as a string, and nothing checks its format.
     */
    private String datetime;               // 	行为巡检时间
    private String datetimeType;           // 	行为巡检时间类型
    private String images;                  //	图片地址
    private String remark;                  //	备注
    /**
     * Stored as passed, so a caller may leave either list null.
     */
    private List<String> takeMedicineIdList;//	已服药id数组
    private List<String> clearOffIdList;    // 	已清理药物ID数组

    private String whetherSleeps;          //是否睡觉

    //查看是否交班问题
    private String shiftDutyContent;

    //温馨提示id
    private String miveVioId;
    /**
     * miveVioId and warmContent have getters but no setters, so only the constructors can set
     * them.
     */
    private String warmContent;

    private String noReportId;
    private String noReportReason;
    private String name;


    /**
     * The argument order differs from the field order, because name comes before noReportId. For
     * example, passing (..., warm, n, nid, reason) forwards (..., warm, nid, reason) and then sets
     * name to n.
     */
    public InspectionUserData(String userId, String datetime,
                              String datetimeType, String remark,
                              List<String> takeMedicineIdList, List<String> clearOffIdList,
                              String shiftDutyContent,String miveVioId,
                              String warmContent,String name,String noReportId,
                              String noReportReason) {
        this(userId, datetime, datetimeType, remark,
                takeMedicineIdList, clearOffIdList, shiftDutyContent,
                miveVioId, warmContent,noReportId,noReportReason);
        this.name = name;
    }

    /**
     * Leaves id, images, whetherSleeps and name null. The two lists are kept by reference, so
     * later edits the caller makes to them show up here.
     */
    public InspectionUserData(String userId, String datetime, String datetimeType,
                              String remark, List<String> takeMedicineIdList,
                              List<String> clearOffIdList, String shiftDutyContent,
                              String miveVioId,String warmContent,
                              String noReportId, String noReportReason) {
        this.userId = userId;
        this.datetime = datetime;
        this.datetimeType = datetimeType;
        this.remark = remark;
        this.takeMedicineIdList = takeMedicineIdList;
        this.clearOffIdList = clearOffIdList;
        this.shiftDutyContent = shiftDutyContent;
        this.miveVioId = miveVioId;
        this.warmContent = warmContent;
        this.noReportId = noReportId;
        this.noReportReason = noReportReason;
    }

    public List<String> getClearOffIdList() {
        return clearOffIdList;
    }

    public void setClearOffIdList(List<String> clearOffIdList) {
        this.clearOffIdList = clearOffIdList;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getDatetimeType() {
        return datetimeType;
    }

    public void setDatetimeType(String datetimeType) {
        this.datetimeType = datetimeType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShiftDutyContent() {
        return shiftDutyContent;
    }

    public void setShiftDutyContent(String shiftDutyContent) {
        this.shiftDutyContent = shiftDutyContent;
    }

    public List<String> getTakeMedicineIdList() {
        return takeMedicineIdList;
    }

    public void setTakeMedicineIdList(List<String> takeMedicineIdList) {
        this.takeMedicineIdList = takeMedicineIdList;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    /**
     * Neither constructor sets whetherSleeps; only this class's setter assigns it.
     */
    public String getWhetherSleeps() {
        return whetherSleeps;
    }

    public void setWhetherSleeps(String whetherSleeps) {
        this.whetherSleeps = whetherSleeps;
    }

    public String getWarmContent() {
        return warmContent;
    }

    public String getMiveVioId() {
        return miveVioId;
    }
}
