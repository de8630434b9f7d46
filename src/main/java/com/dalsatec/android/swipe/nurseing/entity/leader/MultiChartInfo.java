/*
 * Holds data for a chart with several series: multiValue is a list of series, each a list of
 * string values, alongside string lists for attribution, colour, extra values, icons and rates
 * plus one maxValue string. getChoose derives a per-series selection list on its first read when
 * none was set.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MultiChartInfo implements Serializable {
    private List<String> attribution;
    private List<Boolean> choose;
    private List<String> colour;
    private List<String> extraValue;
    private List<String> icon;
    private String maxValue;
    private List<List<String>> multiValue;
    private List<String> rate;

    public List<String> getAttribution() {
        return attribution;
    }

    /**
     * Builds the list once: if multiValue is null or empty it stores and returns an empty list,
     * otherwise one true per series, so three series give [true, true, true]. Because the result
     * is kept, setting multiValue later does not resize it; setChoose replaces it.
     */
    public List<Boolean> getChoose() {
        if (choose == null) {
            choose = new ArrayList<>();
            if (multiValue == null || multiValue.size() <= 0) {
                return choose;
            }
            choose.add(0, true); //默认第一条曲线是选中的
            for (int i = 1; i < multiValue.size(); i++) {
                choose.add(i, true);
            }
        }
        return choose;
    }

    /**
     * Exposed as color while the field is named colour; setColor writes the same field.
     */
    public List<String> getColor() {
        return colour;
    }

    public List<String> getExtraValue() {
        return extraValue;
    }

    public List<String> getIcon() {
        return icon;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public List<List<String>> getMultiValue() {
        return multiValue;
    }

    public List<String> getRate() {
        return rate;
    }

    public void setAttribution(List<String> attribution) {
        this.attribution = attribution;
    }

    public void setChoose(List<Boolean> choose) {
        this.choose = choose;
    }

    public void setColor(List<String> colour) {
        this.colour = colour;
    }

    public void setExtraValue(List<String> extraValue) {
        this.extraValue = extraValue;
    }

    public void setIcon(List<String> icon) {
        this.icon = icon;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public void setMultiValue(List<List<String>> multiValue) {
        this.multiValue = multiValue;
    }

    public void setRate(List<String> rate) {
        this.rate = rate;
    }

}
