/*
 * A RealBaseReq request carrying three string values for usage statistics: the source type, the
 * log type and the daily user id.
 */
package com.dalsatec.android.swipe.nurseing.entity.usagestatisitic;

import com.lorlerex.network.RealBaseReq;

/**
 * 使用情况统计请求信息
 */

public class UsageInfoReq extends RealBaseReq {

    private String sourceType;

    private String logType;

    private String dailyUserId;

    /**
     * All three values are set together here and can each be replaced later through the setters;
     * none is checked for null.
     */
    public UsageInfoReq(String sourceType, String logType, String dailyUserId) {
        this.sourceType = sourceType;
        this.logType = logType;
        this.dailyUserId = dailyUserId;
    }


    public String getDailyUserId() {
        return dailyUserId;
    }

    public String getLogType() {
        return logType;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setDailyUserId(String dailyUserId) {
        this.dailyUserId = dailyUserId;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
}
