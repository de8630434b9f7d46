/*
 * Holds one study project: id, name, desc, sort, stop flag, org id, join count, icon, creator and
 * dates, and two lists of user ids. Every field has a getter and a setter. StudyProjectShow wraps
 * an instance as its realData.
 */
package com.dalsatec.android.swipe.nurseing.entity.study;

import java.io.Serializable;
import java.util.List;

public class StudyProBean implements Serializable {
    private String id;
    private String creator;
    private String createDate;
    /**
     * updateDate is typed Object, unlike createDate, so whatever value is stored is kept as is.
     * Callers must check for null and for its runtime type before using it.
     */
    private Object updateDate;
    private String name;
    private String desc;
    private String sort;
    private String stop;
    private String orgId;
    /**
     * joinCount and sort are Strings, so ordering or arithmetic needs parsing first. Compared as
     * text, "10" sorts before "9".
     */
    private String joinCount;
    private String icon;
    /**
     * empUserIds and userIds are separate lists. Their setters store the given list itself, not a
     * copy.
     */
    private List<String> empUserIds;
    private List<String> userIds;

    public String getCreateDate() {
        return createDate;
    }

    public String getCreator() {
        return creator;
    }

    public String getDesc() {
        return desc;
    }

    public List<String> getEmpUserIds() {
        return empUserIds;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getJoinCount() {
        return joinCount;
    }

    public String getName() {
        return name;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getSort() {
        return sort;
    }

    public String getStop() {
        return stop;
    }

    public Object getUpdateDate() {
        return updateDate;
    }

    public List<String> getUserIds() {
        return userIds;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEmpUserIds(List<String> empUserIds) {
        this.empUserIds = empUserIds;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJoinCount(String joinCount) {
        this.joinCount = joinCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStop(String stop) {
        this.stop = stop;
    }

    public void setUpdateDate(Object updateDate) {
        this.updateDate = updateDate;
    }

    public void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }
}
