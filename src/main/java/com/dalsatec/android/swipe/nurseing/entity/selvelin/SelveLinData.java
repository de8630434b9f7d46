/*
 * Holds one case record as plain strings plus the related InsUser, with getters and setters that
 * store and return values unchanged. The only derived value is getName, which reads the user's
 * name from insUser. Status, feedback and read flags are kept as the raw strings noted beside
 * them, so callers must compare them as text.
 */
package com.dalsatec.android.swipe.nurseing.entity.selvelin;

import com.dalsatec.android.swipe.nurseing.entity.InsUser;

import java.io.Serializable;

public class SelveLinData implements Serializable {
    private String advice;
    private String caseId;
    private String createDate;
    private String creator;
    // TOBEDONE：待处理，PROCESSED：已处理，INVALID：无效，COMPLAINT：投诉，REFUSED：拒绝
    private String handlerStatus;
    private String handlerUserId;
    // 是否有住户新回复(NO,YES)
    private String hasNewFeedBack;
    // 未读的新反馈的数量
    private String newFeedBackCount;
    private String id;
    /**
     * May be null; getName guards against that, but getInsUser returns it as is.
     */
    private InsUser insUser;
    private String isDelete;
    private String orgId;
    //内容
    private String record;
    //时间，预约时间
    private String time;
    // 过期时间（yyyy-MM-dd）
    private String timeOutDate;
    private String updateDate;
    private String updator;
    private String userId;
    // 是否已读
    private String isRead;

    public String getAdvice() {
        return advice;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreator() {
        return creator;
    }

    public String getHandlerStatus() {
        return handlerStatus;
    }

    public String getHandlerUserId() {
        return handlerUserId;
    }

    public String getHasNewFeedBack() {
        return hasNewFeedBack;
    }

    public String getId() {
        return id;
    }

    public InsUser getInsUser() {
        return insUser;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getIsRead() {
        return isRead;
    }

    /**
     * Returns an empty string, not null, when insUser is null; when insUser is present, the result
     * is exactly what its getUserName returns, including null.
     */
    public String getName() {
        if (insUser != null) {
            return insUser.getUserName();
        }
        return "";
    }

    public String getNewFeedBackCount() {
        return this.newFeedBackCount;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getRecord() {
        return record;
    }

    public String getTime() {
        return time;
    }

    public String getTimeOutDate() {
        return timeOutDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUpdator() {
        return updator;
    }

    public String getUserId() {
        return userId;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setHandlerStatus(String handlerStatus) {
        // Accepts any string; nothing here limits it to the listed status codes.
        this.handlerStatus = handlerStatus;
    }

    public void setHandlerUserId(String handlerUserId) {
        this.handlerUserId = handlerUserId;
    }

    /**
     * Not checked against NO or YES; any string is stored.
     */
    public void setHasNewFeedBack(String hasNewFeedBack) {
        this.hasNewFeedBack = hasNewFeedBack;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInsUser(InsUser insUser) {
        this.insUser = insUser;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public void setNewFeedBackCount(String newFeedBackCount) {
        this.newFeedBackCount = newFeedBackCount;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeOutDate(String timeOutDate) {
        this.timeOutDate = timeOutDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdator(String updator) {
        this.updator = updator;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
