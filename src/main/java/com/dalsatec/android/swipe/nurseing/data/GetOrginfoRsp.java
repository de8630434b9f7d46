/*
 * Response carrying an organization's expiry details as three strings, end date, remaining days
 * and reminder text, kept exactly as received with no parsing or validation.
 */
package com.dalsatec.android.swipe.nurseing.data;

import java.io.Serializable;

/**
 * 获取机构到期时间信息
 */

public class GetOrginfoRsp extends BaseRsp {

    private OrginfoData data;

    public OrginfoData getData() {
        return data;
    }

    public void setData(OrginfoData data) {
        this.data = data;
    }

    public class OrginfoData implements Serializable {

        private String endDate;
        /**
         * Held as text, so a caller needing a number must parse it and handle null or non-numeric
         * values.
         */
        private String remainingDays;
        private String remindInfo;

        public String getEndDate() {
            return endDate;
        }

        public String getRemainingDays() {
            return remainingDays;
        }

        public String getRemindInfo() {
            return remindInfo;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setRemainingDays(String remainingDays) {
            this.remainingDays = remainingDays;
        }

        public void setRemindInfo(String remindInfo) {
            this.remindInfo = remindInfo;
        }
    }
}
