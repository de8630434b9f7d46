package com.dalsatec.android.swipe.nurseing.entity.changeNew;

import java.io.Serializable;

/**
 * Plain holder for handover details. Only id is marked required; every other field may be null,
 * and nothing here checks either. goods and userInfo are each a single string, not a structured
 * object.
 */
public class Changedetails implements Serializable {
    //id	true	String	交接班id
    String id;
    //region	false	String	交接班区域
    String region;
    //datetime	false	String	日期
    String datetime;
    //datetimeType	false	String	日期类型
    String datetimeType;
    //content	false	String	内容
    String content;
    //department	false	String	科室id
    String department;
    //empName	false	String	交班人员名字
    String empName;
    //goods	false	String	交班物品
    String goods;
    //userInfo	false	String	用户信息（姓名，年龄，性别等）
    String userInfo;
    //state	false	String	交班状态
    String state;

    /**
     * Accessors pass values through unchanged, so datetime keeps whatever format datetimeType and
     * the source gave it.
     */
    public String getContent() {
        return content;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getDatetimeType() {
        return datetimeType;
    }

    public String getDepartment() {
        return department;
    }

    public String getEmpName() {
        return empName;
    }

    public String getGoods() {
        return goods;
    }

    public String getId() {
        return id;
    }

    public String getRegion() {
        return region;
    }

    public String getState() {
        return state;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setDatetimeType(String datetimeType) {
        this.datetimeType = datetimeType;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }
}
