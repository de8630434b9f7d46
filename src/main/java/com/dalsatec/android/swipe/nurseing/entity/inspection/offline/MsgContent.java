/*
 * Serializable bean for one message, holding an activity id, content text, a method, a type and a
 * list of user ids, with plain getters and setters that apply no checks or defaults.
 */
package com.dalsatec.android.swipe.nurseing.entity.inspection.offline;

import java.io.Serializable;
import java.util.List;

public class MsgContent implements Serializable {

    private String activityId;
    private String content;
    private String method;
    private String type;
    private List<String> userIdList;

    public String getActivityId() {
        return activityId;
    }

    public String getContent() {
        return content;
    }

    public String getMethod() {
        return method;
    }

    public String getType() {
        return type;
    }

    public List<String> getUserIdList() {
        return userIdList;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show
     * through getUserIdList.
     */
    public void setUserIdList(List<String> userIdList) {
        this.userIdList = userIdList;
    }
}
