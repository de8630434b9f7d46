/*
 * Read-only chart dataset made of parallel String lists for labels, colours, icons, values, second
 * values, rates and extra values. It also holds a maximum value and multiValue, a list of lists
 * for several series. There are no setters, so the fields stay null unless written directly.
 * Getters return the stored lists themselves, so a caller that changes a returned list changes
 * this bean's data.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import java.io.Serializable;
import java.util.List;

public class ChartListBean implements Serializable {

    private String maxValue;
    private List<String> icon;
    private List<String> secondValue;
    private List<String> value;
    private List<String> rate;
    private List<String> attribution;
    private List<String> colour;
    private List<List<String>> multiValue;
    private List<String> extraValue;

    public List<String> getAttribution() {
        return attribution;
    }

    public List<String> getColour() {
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

    public List<String> getSecondValue() {
        return secondValue;
    }

    public List<String> getValue() {
        return value;
    }
}
