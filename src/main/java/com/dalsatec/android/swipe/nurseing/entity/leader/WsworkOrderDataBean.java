/*
 * Serializable result of the work order query for one date. It groups alarm totals, a trend of
 * untracked orders, health-care counts, a device-alarm trend and a combined trend, each as a chart
 * object. Fields are null until their setter runs.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import java.io.Serializable;

/**
 * SPNOTE:  工单返回结果实体
 */

public class WsworkOrderDataBean implements Serializable{
    /**
     * date has a getter but no setter here, so it stays null unless filled from outside these
     * methods.
     */
    private String date;
    private MultiChartInfo abnormal; // 尚未跟踪总数、持续异常总数、工单总数
    private ChartInfo abnormal30; // 尚未跟踪工单数趋势
    private CareBean care; // 健康关怀：当日关怀工单总数、工单总数
    private ChartInfo device; // 设备告警：工单趋势
    private MultiChartInfo abnormalAndDevice; // 工单趋势

    public String getDate() {
        return date;
    }

    public MultiChartInfo getAbnormal() {
        return abnormal;
    }

    public ChartInfo getAbnormal30() {
        return abnormal30;
    }

    public CareBean getCare() {
        return care;
    }

    public ChartInfo getDevice() {
        return device;
    }

    public MultiChartInfo getAbnormalAndDevice() {
        return abnormalAndDevice;
    }

    /**
     * Setters keep the given chart references without copying, so changes made to those objects
     * afterwards show through the getters.
     */
    public void setAbnormal(MultiChartInfo abnormal) {
        this.abnormal = abnormal;
    }

    public void setAbnormal30(ChartInfo abnormal30) {
        this.abnormal30 = abnormal30;
    }

    public void setCare(CareBean care) {
        this.care = care;
    }

    public void setDevice(ChartInfo device) {
        this.device = device;
    }

    public void setAbnormalAndDevice(MultiChartInfo abnormalAndDevice) {
        this.abnormalAndDevice = abnormalAndDevice;
    }
}
