/*
 * Record of one check item: the problem found and its photos, the result that followed and its
 * photos, a state, a type given as both an id and a display value, and who created and last
 * updated it and when. Every field, times included, is a String or String array passed in and out
 * with no checks, so date parsing and the meaning of state are left to callers.
 */
package com.dalsatec.android.swipe.nurseing.entity.hospital;

import java.io.Serializable;

/**
 * 康复护理质检
 */
public class RehabQCInspection implements Serializable {
    private String createTime;
    private String creater;
    private String id;
    private String orgId;
    private String problem;
    /**
     * Image references for the problem; the getter returns this same array, so changes a caller
     * makes to it show up in this record.
     */
    private String[] problemImages;
    private String result;
    private String[] resultImages;
    private String state;
    /**
     * typeId and typeValue are set separately, and nothing here keeps the display value matched to
     * the id.
     */
    private String typeId;
    private String typeValue;
    private String updateTime;
    private String updator;

    public String getCreateTime() {
        return createTime;
    }

    public String getCreater() {
        return creater;
    }

    public String getId() {
        return id;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getProblem() {
        return problem;
    }

    public String[] getProblemImages() {
        return problemImages;
    }

    public String getResult() {
        return result;
    }

    public String[] getResultImages() {
        return resultImages;
    }

    public String getState() {
        return state;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdator() {
        return updator;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    /**
     * Stores the caller's array itself, not a copy, so later edits to that array change this
     * record.
     */
    public void setProblemImages(String[] problemImages) {
        this.problemImages = problemImages;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setResultImages(String[] resultImages) {
        this.resultImages = resultImages;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdator(String updator) {
        this.updator = updator;
    }

}
