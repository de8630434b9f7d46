/*
 * Holds one answer record: its ids, content, sender name and portrait, feedback type, and read and
 * delete flags, all as Strings, plus an int type that starts at TYPE_STRING. A static list of five
 * type names is built once when the class loads and is shared by every instance. getItemType lets
 * multi-item list adapters choose a layout for the record.
 */
package com.dalsatec.android.swipe.nurseing.entity.study;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One feedback answer in a study project, exposed to lists through MultiItemEntity.
 */
public class StudyAnswerBean implements Serializable, MultiItemEntity {
    /**
     * The constants take the values 0 to 4. Each value equals the index of a name in typeList:
     * TEXT at 0, IMAGE at 1, VIDEO at 2 as TYPE_VIDED, VOICE at 3 as TYPE_AUDIO, and OTHER at 4.
     */
    public static final int TYPE_STRING = 0;
    public static final int TYPE_IMAGE = 1;

    public static final int TYPE_AUDIO = 3;
    public static final int TYPE_VIDED = 2;
    public static final int TYPE_OTHER = 4;

    private String id;
    private String createTime;
    private String isDelete;
    private String appId;
    private String groupId;
    private String userId;
    private String feedBackType;
    private String content;
    private String orgId;
    private String name;
    private String portrait;
    private String projectId;
    private String isRead;
    private int type = TYPE_STRING;

    /**
     * Because the list is static, Java serialization does not write it. The static block below
     * fills it once.
     */
    private static List<String> typeList = new ArrayList<>();

    static {
        typeList.add("TEXT");
        typeList.add("IMAGE");
        typeList.add("VIDEO");
        typeList.add("VOICE");
        typeList.add("OTHER");
    }

    public String getAppId() {
        return appId;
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

    public String getGroupId() {
        return groupId;
    }

    public String getId() {
        return id;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getIsRead() {
        return isRead;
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

    public String getProjectId() {
        return projectId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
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

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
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

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns 0, the value of TYPE_STRING, for every instance. An adapter keyed on item type
     * therefore uses the layout registered for 0 for each answer.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
