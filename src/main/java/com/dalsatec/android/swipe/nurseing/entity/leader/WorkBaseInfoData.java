/*
 * Serializable summary for one day: bed and occupant totals, usage rate, alarm total, admission
 * and discharge counts, and a chart of hourly alarms. Every count is held as text, so no parsing
 * or range check happens here and callers must convert it themselves.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import java.io.Serializable;

public class WorkBaseInfoData implements Serializable {
    private String dateStr;  //数据日期
    private String bedNum;   //床位总数
    private String userNum;  //在住人员总数
    private String usedRate;  //使用率
    private String reportNum; //报警总数
    private String userBegin; //用户进入总数
    private String userCheckOut;  //用户转院出院总数
    private String userCheckIn; //用户转院进入总数
    private String userEnd; //用户离开总数
    private ChartInfo chart;//每小时报警数

    /**
     * dateStr can be read but not set through this class's methods, so it stays null unless filled
     * from outside those methods.
     */
    public String getDateStr() {
        return dateStr;
    }

    public String getBedNum() {
        return bedNum;
    }

    public String getUserNum() {
        return userNum;
    }

    public String getUsedRate() {
        return usedRate;
    }

    public String getReportNum() {
        return reportNum;
    }

    public String getUserBegin() {
        return userBegin;
    }

    public String getUserCheckOut() {
        return userCheckOut;
    }

    public String getUserCheckIn() {
        return userCheckIn;
    }

    public String getUserEnd() {
        return userEnd;
    }

    public ChartInfo getChart() {
        return chart;
    }

    /**
     * The setters store the given text unchanged, including null or non-numeric values.
     */
    public void setBedNum(String bedNum) {
        this.bedNum = bedNum;
    }

    public void setReportNum(String reportNum) {
        this.reportNum = reportNum;
    }

    public void setUsedRate(String usedRate) {
        this.usedRate = usedRate;
    }

    public void setUserBegin(String userBegin) {
        this.userBegin = userBegin;
    }

    public void setUserCheckIn(String userCheckIn) {
        this.userCheckIn = userCheckIn;
    }

    public void setUserCheckOut(String userCheckOut) {
        this.userCheckOut = userCheckOut;
    }

    public void setUserEnd(String userEnd) {
        this.userEnd = userEnd;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    /**
     * The chart reference is stored as passed, so later changes to that ChartInfo show through
     * getChart().
     */
    public void setChart(ChartInfo chart) {
        this.chart = chart;
    }
}
