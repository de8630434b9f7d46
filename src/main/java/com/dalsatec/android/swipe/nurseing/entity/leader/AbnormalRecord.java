/*
 * Plain record of one abnormal event: its date, id and name, each a String stored and returned
 * unchanged. The fields start as null and the setters do no validation. So the date's format is
 * whatever the producer supplied.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import java.io.Serializable;

public class AbnormalRecord implements Serializable {

    private String abnormalDate;
    private String abnormalId;
    private String abnormalName;

    public String getAbnormalDate() {
        return abnormalDate;
    }

    public String getAbnormalId() {
        return abnormalId;
    }

    public String getAbnormalName() {
        return abnormalName;
    }

    public void setAbnormalDate(String abnormalDate) {
        this.abnormalDate = abnormalDate;
    }

    public void setAbnormalId(String abnormalId) {
        this.abnormalId = abnormalId;
    }

    public void setAbnormalName(String abnormalName) {
        this.abnormalName = abnormalName;
    }

}
