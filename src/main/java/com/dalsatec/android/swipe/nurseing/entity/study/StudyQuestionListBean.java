/*
 * Holds one sheet entry assigned to a user: sheetId with sheetName and sheetDesc, userId,
 * isComplete and completeDate, deadline, desc, isOutDate and score, all as Strings.
 */
package com.dalsatec.android.swipe.nurseing.entity.study;

import java.io.Serializable;

public class StudyQuestionListBean implements Serializable {
    private String id;
    private String sheetId;
    private String userId;
    /**
     * isComplete and isOutDate hold flags as text, so callers must compare strings and allow for
     * null.
     */
    private String isComplete;
    private String completeDate;
    /**
     * deadline, desc, isOutDate and score have getters but no setters, so once the object is
     * filled they can only be read. The other fields can be changed.
     */
    private String deadline;
    private String desc;
    private String isOutDate;
    private String sheetName;
    private String sheetDesc;
    private String score;

    public String getCompleteDate() {
        return completeDate;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public String getIsComplete() {
        return isComplete;
    }

    public String getIsOutDate() {
        return isOutDate;
    }

    public String getScore() {
        return score;
    }

    public String getSheetDesc() {
        return sheetDesc;
    }

    public String getSheetId() {
        return sheetId;
    }

    public String getSheetName() {
        return sheetName;
    }

    public String getUserId() {
        return userId;
    }

    public void setCompleteDate(String completeDate) {
        this.completeDate = completeDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsComplete(String isComplete) {
        this.isComplete = isComplete;
    }

    public void setSheetDesc(String sheetDesc) {
        this.sheetDesc = sheetDesc;
    }

    public void setSheetId(String sheetId) {
        this.sheetId = sheetId;
    }

    public void setSheetName(String sheetName) {
        this.sheetName = sheetName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
