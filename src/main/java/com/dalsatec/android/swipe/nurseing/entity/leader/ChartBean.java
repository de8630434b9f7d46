/*
 * One chart entry: a label (attribution), a colour, a value, a second value and a rate, all
 * Strings. There is no setter for colour, so it can only be read here. It stays null unless code
 * writes the field itself.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import java.io.Serializable;

public class ChartBean implements Serializable {

    private String attribution;
    private String colour;
    private String secondValue;
    private String value;
    private String rate;

    public String getAttribution() {
        return attribution;
    }

    public String getColour() {
        return colour;
    }

    public String getRate() {
        return rate;
    }

    public String getSecondValue() {
        return secondValue;
    }

    public String getValue() {
        return value;
    }

    public void setAttribution(String attribution) {
        this.attribution = attribution;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
