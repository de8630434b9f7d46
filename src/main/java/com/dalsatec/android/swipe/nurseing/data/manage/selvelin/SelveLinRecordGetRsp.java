/*
 * Response holding one day-care case: its status, ownership and audit strings, an InsUser, a
 * SelveLinRecord of readings, a medicine list and feedback counters. All of it lives in the nested
 * SelveLinData, whose fields each have a plain getter and setter with no checks, so any value,
 * null included, is stored as given. The nested types are non-static, so code that builds them
 * needs an existing response, for example rsp.new SelveLinData(), and then data.new
 * MedicinesBean().
 */
package com.dalsatec.android.swipe.nurseing.data.manage.selvelin;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.InsUser;
import com.dalsatec.android.swipe.nurseing.entity.selvelin.SelveLinRecord;

import java.io.Serializable;
import java.util.List;

/**
 * Description 获取当日 记录 数据接口 日间护理
 */

public class SelveLinRecordGetRsp extends BaseRsp {

    private SelveLinData data;

    public SelveLinData getData() {
        return data;
    }

    public void setData(SelveLinData data) {
        this.data = data;
    }

    /**
     * This nested SelveLinData is not entity.selvelin.SelveLinData, since inside this file the
     * name resolves to the nested class. Because it is non-static, creating one needs a
     * SelveLinRecordGetRsp instance.
     */
    public class SelveLinData implements Serializable {
        private String advice;
        private String caseEnd;
        /**
         * caseId and id are separate strings; SelveLinRecordUploadReq has setters for both, so
         * they can be carried over one by one.
         */
        private String caseId;
        /**
         * Dates here are Strings, so ordering or comparing them depends on their text format, not
         * on date types.
         */
        private String createDate;
        private String creator;
        /**
         * handlerStatus and handlerUserId are strings, and this code fixes no set of allowed
         * values for them.
         */
        private String handlerStatus; // 处理状态
        private String handlerUserId;
        /**
         * hasNewFeedBack is a String flag, while newFeedBackCount below is an int, so the two can
         * disagree, and neither is derived from the other here.
         */
        private String hasNewFeedBack; // 是否有新反馈
        private String id;
        /**
         * Holds the InsUser object itself; setInsUser replaces the reference without copying.
         */
        private InsUser insUser;

        /**
         * isDelete and isRead are strings, not booleans, so callers compare text rather than test
         * a flag.
         */
        private String isDelete;
        private String isRead;
        /**
         * The elements are this file's own nested MedicinesBean, so passing them to
         * SelveLinRecordUploadReq.setMedicines needs a field-by-field copy.
         */
        private List<MedicinesBean> medicines;
        /**
         * A primitive int, so it reads 0 when never set, whereas the String fields above read
         * null.
         */
        private int newFeedBackCount; // 新反馈数量
        /**
         * orgId is a String here, while SelveLinConfigRsp holds it as an Integer.
         */
        private String orgId;
        /**
         * This uses the same SelveLinRecord entity as SelveLinNewRecordRsp and the upload
         * request.
         */
        private SelveLinRecord record;
        /**
         * time and timeOutDate are kept as text; this class does no timeout check on them.
         */
        private String time;
        private String timeOutDate;
        private String updateDate;
        private String updator;
        /**
         * userId is a separate string from insUser; setting one does not update the other.
         */
        private String userId;

        public String getAdvice() {
            return advice;
        }

        public String getCaseEnd() {
            return caseEnd;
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
         * Returns the stored list itself, so edits made by the caller change this object's
         * medicines.
         */
        public List<MedicinesBean> getMedicines() {
            return medicines;
        }

        /**
         * Returns the raw count; if the field was never filled, it is 0.
         */
        public int getNewFeedBackCount() {
            return newFeedBackCount;
        }

        public String getOrgId() {
            return orgId;
        }

        public SelveLinRecord getRecord() {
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

        public void setCaseEnd(String caseEnd) {
            this.caseEnd = caseEnd;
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

        public void setInsUser(InsUser insUser) {
            this.insUser = insUser;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        /**
         * Stores the given list reference; passing null makes getMedicines return null.
         */
        public void setMedicines(List<MedicinesBean> medicines) {
            this.medicines = medicines;
        }

        /**
         * No range check, so a negative count is stored as given.
         */
        public void setNewFeedBackCount(int newFeedBackCount) {
            this.newFeedBackCount = newFeedBackCount;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setRecord(SelveLinRecord record) {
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

        /**
         * With two levels of non-static nesting, building one needs a SelveLinData, which in turn
         * needs a SelveLinRecordGetRsp.
         */
        public class MedicinesBean implements Serializable {

            /**
             * files is a list of strings whose getter and setter share the reference without
             * copying.
             */
            private List<String> files;
            /**
             * mode, name and remark are free text here, with no allowed values enforced.
             */
            private String mode;
            private String name;
            private String remark;

            public List<String> getFiles() {
                return files;
            }

            public String getMode() {
                return mode;
            }

            public String getName() {
                return name;
            }

            public String getRemark() {
                return remark;
            }

            public void setFiles(List<String> files) {
                this.files = files;
            }

            public void setMode(String mode) {
                this.mode = mode;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }


}
