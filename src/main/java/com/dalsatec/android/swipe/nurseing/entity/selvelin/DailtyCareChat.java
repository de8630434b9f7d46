/*
 * Holds one message of a daily-care chat as plain strings, with a getter and a setter per field
 * and no checks or conversion. It implements Serializable, so an instance can be put whole into an
 * Intent or Bundle. Any field that the source leaves out stays null.
 */
package com.dalsatec.android.swipe.nurseing.entity.selvelin;

import java.io.Serializable;

/**
 * 日常照护聊天内容数据
 */
public class DailtyCareChat implements Serializable {
    private String appId;
    private String careId;
    private String content;
    /**
     * Kept as text; nothing here parses or validates its format, so callers must format it
     * themselves.
     */
    private String createTime;
    // BEFORE：AFTER
    private String feedBackType;
    private String id;
    /**
     * A string flag rather than a boolean, so comparisons must match the exact text the source
     * sends.
     */
    private String isDelete;
    private String name;
    private String orgId;
    private String portrait;
    private String userId;

    public String getAppId() {
        return appId;
    }

    public String getCareId() {
        return careId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFeedBackType() {
        return feedBackType;
    }

    public String getId() {
        return id;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getName() {
        return name;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCareId(String careId) {
        this.careId = careId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFeedBackType(String feedBackType) {
        this.feedBackType = feedBackType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
