/*
 * Request object that pairs an abnormal record id with an emergency degree, both kept as strings
 * and first set by the constructor.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.unhealth;

import com.lorlerex.network.RealBaseReq;

public class LevelUpReq extends RealBaseReq {
    private String abnormalId;
    private String emergencyDegree;

    /**
     * Either value can be replaced later through its setter, and nothing here checks for null or
     * empty strings.
     */
    public LevelUpReq(final String abnormalId, final String emergencyDegree) {
        this.abnormalId = abnormalId;
        this.emergencyDegree = emergencyDegree;
    }

    public String getAbnormalId() {
        return abnormalId;
    }

    public String getEmergencyDegree() {
        return emergencyDegree;
    }

    public void setAbnormalId(String abnormalId) {
        this.abnormalId = abnormalId;
    }

    public void setEmergencyDegree(String emergencyDegree) {
        this.emergencyDegree = emergencyDegree;
    }
}
