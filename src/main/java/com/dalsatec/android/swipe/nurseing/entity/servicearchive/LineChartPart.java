/*
 * Holds the data and display settings for one line chart section: date and value lists, low and
 * high limits, a title, a bottom tip template, view ids, a point value formatter and a few flags.
 * Subclasses redeclare title, bottonTip and other fields and override their getters. Fields are
 * not polymorphic, so only the getters reach the subclass values. getBottonTipShow depends on
 * this: it calls getBottonTip, getLowLimit and getHighLimit instead of reading fields, so it
 * formats each subclass's own template.
 */
package com.dalsatec.android.swipe.nurseing.entity.servicearchive;

import com.dalsatec.android.swipe.nurseing.R;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import report.chart.ChartValueFormatter;

import app.util.StringUtils;

public class LineChartPart implements Serializable {

    /**
     * Stored by reference as passed to the setter; nothing here checks that the date and value
     * lists have the same length.
     */
    protected List<String> dateList;
    protected List<String> valueList;
    protected String title = "平均心率（次/分钟）";
    /**
     * Format template with two %s slots, which getBottonTipShow fills with the low limit first and
     * then the high limit.
     */
    protected String bottonTip = "注：平均心率参考范围：%s~%s";
    protected int[] hideViewId = {R.id.cl_dai_tip};
    /**
     * The limits are Strings, so getBottonTipShow compares them as text: "0" passes its zero
     * check, but "0.0" does not.
     */
    protected String lowLimit;
    protected String highLimit;
    /**
     * Both positions are 0 until set.
     */
    protected int incluePosition;
    protected int excluePosition;

    protected boolean theSameStyle = true;
    protected String pushAbnormal;
    /**
     * Each instance gets its own ChartValueFormatter; a subclass may return a different formatter,
     * or null, from the getter.
     */
    protected ValueFormatter poitValueFormatter = new ChartValueFormatter();
    protected String rightText;
    protected String dw;

    public String getBottonTip() {
        return bottonTip;
    }

    /**
     * Returns an empty string when both limits are empty, or when both are exactly "0"; otherwise
     * it formats the template from getBottonTip with the low limit and then the high limit. For
     * example, low "60" and high "100" give 注：平均心率参考范围：60~100. If only one limit is empty,
     * formatting still runs, and a null argument prints as "null".
     */
    public String getBottonTipShow() {
        if (StringUtils.isEmpty(getLowLimit()) && StringUtils.isEmpty(getHighLimit())) {
            return "";
        } else {
            if (Objects.equals(getLowLimit(), "0") && Objects.equals(getHighLimit(), "0")) {
                return "";
            } else {
                return String.format(getBottonTip(), getLowLimit(), getHighLimit());
            }
        }
    }

    public List<String> getDateList() {
        return dateList;
    }

    public String getDw() {
        return dw;
    }

    public int getExcluePosition() {
        return excluePosition;
    }

    public int[] getHideViewId() {
        return hideViewId;
    }

    public String getHighLimit() {
        return highLimit;
    }

    public int getIncluePosition() {
        return incluePosition;
    }

    public String getLowLimit() {
        return lowLimit;
    }

    public ValueFormatter getPoitValueFormatter() {
        return poitValueFormatter;
    }

    public String getPushAbnormal() {
        return pushAbnormal;
    }

    public String getRightText() {
        return rightText;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getValueList() {
        return valueList;
    }

    public boolean isTheSameStyle() {
        return theSameStyle;
    }

    public void setBottonTip(String bottonTip) {
        this.bottonTip = bottonTip;
    }

    public void setDateList(List<String> dateList) {
        this.dateList = dateList;
    }

    public void setExcluePosition(int excluePosition) {
        this.excluePosition = excluePosition;
    }

    public void setHideViewId(int[] hideViewId) {
        this.hideViewId = hideViewId;
    }

    public void setHighLimit(String highLimit) {
        this.highLimit = highLimit;
    }

    public void setIncluePosition(int incluePosition) {
        this.incluePosition = incluePosition;
    }

    public void setLowLimit(String lowLimit) {
        this.lowLimit = lowLimit;
    }

    public void setPushAbnormal(String pushAbnormal) {
        this.pushAbnormal = pushAbnormal;
    }

    public void setTheSameStyle(boolean theSameStyle) {
        this.theSameStyle = theSameStyle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValueList(List<String> valueList) {
        this.valueList = valueList;
    }
}
