/*
 * Holds the full detail of one case: the question, remark and attachments, case and handler
 * identifiers and status, read and feedback flags, creation and update metadata, the attached
 * InsUser and a list of EquipRecord entries. Scalar fields have getters and setters, while insUser
 * and records only have getters.
 */
package com.dalsatec.android.swipe.nurseing.entity.equipment;

import com.dalsatec.android.swipe.nurseing.entity.InsUser;

import java.io.Serializable;
import java.util.List;

public class EquipDetailData implements Serializable {
    private String remark;
    private String appId;
    private String orgId;
    private String userId;
    private String question;
    private String caseId;
    /**
     * hasNewFeedBack is a String flag while newFeedBackCount is a boxed Integer; the two are
     * stored independently and nothing here keeps them in step.
     */
    private String hasNewFeedBack;
    /**
     * Can be null, so unboxing it to int without a check throws NullPointerException.
     */
    private Integer newFeedBackCount;
    /**
     * attachments is one String, and this class does not split it into separate files.
     */
    private String attachments;
    private String isDelete;
    private String creator;
    /**
     * updator is a String here, whereas EquipRecord and PeoContentBean declare it as Integer, so
     * copying between them needs a conversion.
     */
    private String updator;
    private String createDate;
    private String updateDate;
    private String isRead;
    private String caseEnd;
    private String handlerUserId;
    private String handlerStatus;
    private String id;
    /**
     * insUser and records have no setters, so they are filled only reflectively or by
     * deserializing a serialized instance, and stay null otherwise.
     */
    private InsUser insUser;
    /**
     * May be null rather than empty when absent, so iterate only after a null check.
     */
    private List<EquipRecord> records;

    public String getAppId() {
        return appId;
    }

    public String getAttachments() {
        return attachments;
    }

    public String getCaseEnd() {
        return caseEnd;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAttachments(String attachments) {
        this.attachments = attachments;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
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

    public String getIsDelete() {
        return isDelete;
    }

    public String getIsRead() {
        return isRead;
    }

    public Integer getNewFeedBackCount() {
        return newFeedBackCount;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getQuestion() {
        return question;
    }

    public String getRemark() {
        return remark;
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

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setHandlerStatus(String handlerStatus) {
        this.handlerStatus = handlerStatus;
    }

    public void setHandlerUserId(String handlerUserId) {
        this.handlerUserId = handlerUserId;
    }

    public void setHasNewFeedBack(String hasNewFeedBack) {
        this.hasNewFeedBack = hasNewFeedBack;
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

    public void setNewFeedBackCount(Integer newFeedBackCount) {
        this.newFeedBackCount = newFeedBackCount;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public InsUser getInsUser() {
        return insUser;
    }

    public List<EquipRecord> getRecords() {
        return records;
    }
}
