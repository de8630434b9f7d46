/*
 * Describes one chart as parallel lists of labels, icons, colours, values, rates and extra values,
 * plus a maximum value and a per-entry selection flag list. Entries are matched by index across
 * the lists, and nothing here checks that the lists have the same length. The colour list is
 * reached through getColor and setColor. getChoose builds default selection flags from the value
 * list the first time it is read.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChartInfo implements Serializable {

    private List<String> attribution;
    private List<String> colour;
    private List<String> value;
    private List<String> rate;
    private List<String> extraValue;
    private String maxValue;
    private List<Boolean> choose;
    private List<String> icon;

    /**
     * Leaves every field null, so every getter except getChoose returns null until a setter runs.
     */
    public ChartInfo() {
    }

    public List<String> getAttribution() {
        return attribution;
    }

    /**
     * Builds the flags lazily, one true per entry in value: for example, three values give [true,
     * true, true]. If value is null or empty at that moment, the result is an empty list. Because
     * choose is then non-null, later setValue calls do not refill it; it stays empty until
     * setChoose replaces it.
     */
    public List<Boolean> getChoose() {
        if (choose == null) {
            choose = new ArrayList<>();
            if (value != null && value.size() > 0) {
                // Adding at index 0 here, and at index i in the loop, both append, because each
                // index equals the list's current size.
                choose.add(0, true);
                for (int i = 1; i < value.size(); i++) {
                    choose.add(i, true);
                }
            }
        }
        return choose;
    }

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

    public List<String> getRate() {
        return rate;
    }

    public List<String> getValue() {
        return value;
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

    public void setRate(List<String> rate) {
        this.rate = rate;
    }

    public void setValue(List<String> value) {
        this.value = value;
    }

    /**
     * The argument order differs from the field order: icon comes second and colour third. All are
     * lists, so a swap still compiles. Every list is stored by reference, not copied.
     */
    public ChartInfo(List<String> attribution, List<String> icon, List<String> colour, List<String> value, List<String> rate, List<String> extraValue, String maxValue, List<Boolean> choose) {
        this.attribution = attribution;
        this.icon = icon;
        this.colour = colour;
        this.value = value;
        this.rate = rate;
        this.extraValue = extraValue;
        this.maxValue = maxValue;
        this.choose = choose;
    }
}
