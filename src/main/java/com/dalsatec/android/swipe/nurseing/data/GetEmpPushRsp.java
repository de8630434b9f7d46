/*
 * Response carrying a user's notice settings under "data": a userId plus four notice values
 * (abnormal, inspection, health, warning), each kept as a string exactly as received.
 */
package com.dalsatec.android.swipe.nurseing.data;

import java.io.Serializable;

public class GetEmpPushRsp extends BaseRsp {
    /**
     * Package-private field that is null when "data" is absent.
     */
    EmpPushRspData data;

    public class EmpPushRspData implements Serializable {
        /**
         * All five fields are strings, so callers compare or parse the text themselves. Absent
         * keys leave them null.
         */
        private String userId;
        private String abnormalNotice;
        private String inspectionNotice;
        private String healthNotice;
        private String warningNotice;

        public String getAbnormalNotice() {
            return abnormalNotice;
        }

        public String getHealthNotice() {
            return healthNotice;
        }

        public String getInspectionNotice() {
            return inspectionNotice;
        }

        public String getUserId() {
            return userId;
        }

        public String getWarningNotice() {
            return warningNotice;
        }

        public void setAbnormalNotice(String abnormalNotice) {
            this.abnormalNotice = abnormalNotice;
        }

        public void setHealthNotice(String healthNotice) {
            this.healthNotice = healthNotice;
        }

        public void setInspectionNotice(String inspectionNotice) {
            this.inspectionNotice = inspectionNotice;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setWarningNotice(String warningNotice) {
            this.warningNotice = warningNotice;
        }
    }

    public EmpPushRspData getData() {
        return data;
    }

    public void setData(EmpPushRspData data) {
        this.data = data;
    }
}
