/*
 * Response, built on the app's own BaseRsp, wrapping one generated code record in a DataBean;
 * every field there is a plain getter and setter pair with no checks or conversions, so values
 * come back exactly as they were set.
 */
package com.dalsatec.android.swipe.nurseing.data.redeemcode;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;

import java.io.Serializable;

public class GenerateCodeRsp extends BaseRsp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable non-static inner class; each instance keeps a reference to its enclosing
     * GenerateCodeRsp.
     */
    public class DataBean implements Serializable{
        private String code;
        /**
         * Typed Object, as are endDate and isDelete, so the runtime type depends on whatever
         * filled the field and callers must check it before casting.
         */
        private Object createDate;
        private String creator;
        private Object endDate;
        private String id;
        private Object isDelete;
        /**
         * Kept as a String, so a caller that needs a flag has to compare text.
         */
        private String isUsed;
        private String name;
        private String ruleId;
        /**
         * Boxed Integer, so it can be null; unboxing it to an int then throws
         * NullPointerException.
         */
        private Integer sum;
        private String type;

        public String getCode() {
            return code;
        }

        public Object getCreateDate() {
            return createDate;
        }

        public String getCreator() {
            return creator;
        }

        public Object getEndDate() {
            return endDate;
        }

        public String getId() {
            return id;
        }

        public Object getIsDelete() {
            return isDelete;
        }

        public String getIsUsed() {
            return isUsed;
        }

        public String getName() {
            return name;
        }

        public String getRuleId() {
            return ruleId;
        }

        public Integer getSum() {
            return sum;
        }

        public String getType() {
            return type;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreateDate(Object createDate) {
            this.createDate = createDate;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setEndDate(Object endDate) {
            this.endDate = endDate;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsDelete(Object isDelete) {
            this.isDelete = isDelete;
        }

        public void setIsUsed(String isUsed) {
            this.isUsed = isUsed;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRuleId(String ruleId) {
            this.ruleId = ruleId;
        }

        public void setSum(Integer sum) {
            this.sum = sum;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
