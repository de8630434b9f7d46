/*
 * Collects the settings for one chart that uses the MPAndroidChart library's ValueFormatter and
 * selection listener types. These settings are the x-axis date labels, the values as strings and
 * as floats, the y-axis range, granularity and label map, the high and low reference lines, the
 * formatters, the listener, resource ids for colors and the line background, and a few switches.
 * Every setter stores its argument and returns this, so a caller can build the object in one
 * chain. For example, new ReportChartInfo().setyMin(0).setyMax(200).setHighLine(140) yields one
 * object with those three values and every other field at its default. Nothing here validates any
 * value.
 */
package com.dalsatec.android.swipe.nurseing.data.mp;

import com.github.mikephil.charting.formatter.ValueFormatter;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReportChartInfo {
    private ArrayList<String> dateList;

    /**
     * Both reference lines start at 0 because they have no initializer, and they are never
     * compared with each other or with yMin and yMax.
     */
    private float highLine;

    private float lowLine;

    /**
     * The y range starts as 0 to 0 until setyMin and setyMax replace it, and nothing enforces that
     * yMin is below yMax.
     */
    private float yMax = 0;

    private float yMin = 0;

    /**
     * A step of 1 between y values, paired with granularityEnabled, which starts as true.
     */
    private float yGranularity = 1;

    private boolean granularityEnabled = true;

    /**
     * Starts as an empty map rather than null, so getyMap is non-null unless setyMap is given
     * null.
     */
    private Map<Float, String> yMap = new HashMap<>();

    /**
     * Stays -1 until setxAxisMaxCount assigns another count.
     */
    private int xAxisMaxCount = -1;

    /**
     * Both formatters and the selection listener start as null and stay null unless their setters
     * are called.
     */
    private ValueFormatter yValueFormatter;

    private ValueFormatter dataValueFormatter;

    /**
     * calMax and drawYGrid both start as false.
     */
    private boolean calMax = false;

    /**
     * Has a getter but no setter, so it is always false.
     */
    private boolean showHighLowLabel = false;

    /**
     * This default resource id is kept until the matching setter replaces it, and the next two
     * color fields start with the same id.
     */
    private int lineColorSrcId = 2131099816;

    private int circleHoleColorSrcId = 2131099816;

    private int dataColorSrcId = 2131099816;

    private int bgColorSrcId = 2131099813;

    private int lineBgDrawSrc = 2131231620;

    private boolean drawYGrid = false;

    private OnChartValueSelectedListener onChartValueSelectedListener;

    /**
     * valueList holds values as strings and floatValueList holds them as floats; both are null until
     * set.
     */
    private ArrayList<String> valueList;

    private ArrayList<Float> floatValueList;

    /**
     * Starts as false until setPushAbnormal is called.
     */
    private boolean pushAbnormal;

    public int getBgColorSrcId() {
        return bgColorSrcId;
    }

    public int getCircleHoleColorSrcId() {
        return circleHoleColorSrcId;
    }

    public int getDataColorSrcId() {
        return dataColorSrcId;
    }

    public ValueFormatter getDataValueFormatter() {
        return dataValueFormatter;
    }

    public ArrayList<String> getDateList() {
        return dateList;
    }

    public float getHighLine() {
        return highLine;
    }

    public int getLineBgDrawSrc() {
        return lineBgDrawSrc;
    }

    public int getLineColorSrcId() {
        return lineColorSrcId;
    }

    public float getLowLine() {
        return lowLine;
    }

    public OnChartValueSelectedListener getOnChartValueSelectedListener() {
        return onChartValueSelectedListener;
    }

    public ArrayList<String> getValueList() {
        return valueList;
    }

    public ArrayList<Float> getFloatValueList() {
        return floatValueList;
    }

    public int getxAxisMaxCount() {
        return xAxisMaxCount;
    }

    public float getyGranularity() {
        return yGranularity;
    }

    public Map<Float, String> getyMap() {
        return yMap;
    }

    public float getyMax() {
        return yMax;
    }

    public float getyMin() {
        return yMin;
    }

    public ValueFormatter getyValueFormatter() {
        return yValueFormatter;
    }

    public boolean isCalMax() {
        return calMax;
    }

    public boolean isDrawYGrid() {
        return drawYGrid;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public boolean isPushAbnormal() {
        return pushAbnormal;
    }

    public boolean isShowHighLowLabel() {
        return showHighLowLabel;
    }

    public ReportChartInfo setBgColorSrcId(int bgColorSrcId) {
        this.bgColorSrcId = bgColorSrcId;
        return this;
    }

    public ReportChartInfo setCalMax(boolean calMax) {
        this.calMax = calMax;
        return this;
    }

    public ReportChartInfo setCircleHoleColorSrcId(int circleHoleColorSrcId) {
        this.circleHoleColorSrcId = circleHoleColorSrcId;
        return this;
    }

    public ReportChartInfo setDataColorSrcId(int dataColorSrcId) {
        this.dataColorSrcId = dataColorSrcId;
        return this;
    }

    public ReportChartInfo setDataValueFormatter(ValueFormatter dataValueFormatter) {
        this.dataValueFormatter = dataValueFormatter;
        return this;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getDateList. setValueList and setFloatValueList do the same.
     */
    public ReportChartInfo setDateList(ArrayList<String> dateList) {
        this.dateList = dateList;
        return this;
    }

    public ReportChartInfo setDrawYGrid(boolean drawYGrid) {
        this.drawYGrid = drawYGrid;
        return this;
    }

    public ReportChartInfo setGranularityEnabled(boolean granularityEnabled) {
        this.granularityEnabled = granularityEnabled;
        return this;
    }

    public ReportChartInfo setHighLine(float highLine) {
        this.highLine = highLine;
        return this;
    }

    public ReportChartInfo setLineBgDrawSrc(int lineBgDrawSrc) {
        this.lineBgDrawSrc = lineBgDrawSrc;
        return this;
    }

    public ReportChartInfo setLineColorSrcId(int lineColorSrcId) {
        this.lineColorSrcId = lineColorSrcId;
        return this;
    }

    public ReportChartInfo setLowLine(float lowLine) {
        this.lowLine = lowLine;
        return this;
    }

    public ReportChartInfo setOnChartValueSelectedListener(OnChartValueSelectedListener onChartValueSelectedListener) {
        this.onChartValueSelectedListener = onChartValueSelectedListener;
        return this;
    }

    public ReportChartInfo setPushAbnormal(boolean pushAbnormal) {
        this.pushAbnormal = pushAbnormal;
        return this;
    }

    public ReportChartInfo setValueList(ArrayList<String> valueList) {
        this.valueList = valueList;
        return this;
    }

    public ReportChartInfo setFloatValueList(ArrayList<Float> floatValueList) {
        this.floatValueList = floatValueList;
        return this;
    }

    public ReportChartInfo setxAxisMaxCount(int xAxisMaxCount) {
        this.xAxisMaxCount = xAxisMaxCount;
        return this;
    }

    public ReportChartInfo setyGranularity(float yGranularity) {
        this.yGranularity = yGranularity;
        return this;
    }

    /**
     * Replaces the default empty map with the caller's map, which may be null.
     */
    public ReportChartInfo setyMap(Map<Float, String> yMap) {
        this.yMap = yMap;
        return this;
    }

    public ReportChartInfo setyMax(float yMax) {
        this.yMax = yMax;
        return this;
    }

    public ReportChartInfo setyMin(float yMin) {
        this.yMin = yMin;
        return this;
    }

    public ReportChartInfo setyValueFormatter(ValueFormatter yValueFormatter) {
        this.yValueFormatter = yValueFormatter;
        return this;
    }
}
