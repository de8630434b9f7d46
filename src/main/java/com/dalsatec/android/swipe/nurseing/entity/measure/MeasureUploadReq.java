/*
 * Request carrying a heart rate and blood pressure reading for one user in one organisation. The
 * token goes to BaseReq. All values are fixed at construction, and the class exposes no accessors
 * of its own.
 */
package com.dalsatec.android.swipe.nurseing.entity.measure;

import com.dalsatec.android.swipe.nurseing.data.BaseReq;

/**
 * 血压心率提交
 */
public class MeasureUploadReq extends BaseReq {

    private String orgId;

    private String userId;

    private String heartRate;

    private String systolicPressure;

    private String diastolicPressure;

    /**
     * Arguments are positional strings with no checks, so swapping systolicPressure and
     * diastolicPressure would send the two readings in each other's place.
     */
    public MeasureUploadReq(String token, String orgId, String userId, String heartRate, String systolicPressure, String diastolicPressure) {
        super(token);
        this.orgId = orgId;
        this.userId = userId;
        this.heartRate = heartRate;
        this.systolicPressure = systolicPressure;
        this.diastolicPressure = diastolicPressure;
    }
}
