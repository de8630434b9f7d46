/*
 * Holds one conversation's group id, project id and name, resident id and name, last message text,
 * display time and unread count, all strings. The group, project and resident fields have setters,
 * so a caller can build an entry with the empty constructor; last content, show time and unread
 * count then stay null, since they have no setters.
 */
package com.dalsatec.android.swipe.nurseing.entity.study;

import java.io.Serializable;

/**
 * One research conversation: project, resident and the last message.
 */
public class AllConversationData implements Serializable {

    private String groupId;
    private String projectId;
    private String projectName;
    private String userId;
    private String userName;
    private String lastContent;
    private String showTime;
    /**
     * The unread count is text, so showing a badge or comparing it with zero needs parsing first.
     */
    private String unreadCount;

    public AllConversationData() {
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLastContent() {
        return lastContent;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getUnreadCount() {
        return unreadCount;
    }
}
