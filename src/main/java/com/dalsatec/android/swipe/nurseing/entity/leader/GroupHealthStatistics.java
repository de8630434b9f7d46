/*
 * Bundles the parts of a group health statistics result under positional names. one to four are
 * Strings, five, nine, ten and eleven are single ChartInfo charts, six and seven are
 * MultiChartInfo charts, and eight is a list of MultiChartInfo charts. Getters and setters pass
 * references through unchanged, so a chart object is shared with whoever set or read it. Any part
 * never set is null, so readers must check each one.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import java.io.Serializable;
import java.util.ArrayList;

public class GroupHealthStatistics implements Serializable {
    private String one;
    private String two;
    private String three;
    private String four;
    private ChartInfo five;
    private MultiChartInfo six;
    private MultiChartInfo seven;
    /**
     * Declared as an ArrayList, so setEight accepts only an ArrayList and not any List.
     */
    private ArrayList<MultiChartInfo> eight;
    private ChartInfo nine;
    private ChartInfo ten;
    private ChartInfo eleven;

    public ArrayList<MultiChartInfo> getEight() {
        return eight;
    }

    public ChartInfo getEleven() {
        return eleven;
    }

    /**
     * A ChartInfo builds its selection flags from its values on the first getChoose call. Those
     * values should be in place before the flags are read.
     */
    public ChartInfo getFive() {
        return five;
    }

    public String getFour() {
        return four;
    }

    public ChartInfo getNine() {
        return nine;
    }

    public String getOne() {
        return one;
    }

    public MultiChartInfo getSeven() {
        return seven;
    }

    public MultiChartInfo getSix() {
        return six;
    }

    public ChartInfo getTen() {
        return ten;
    }

    public String getThree() {
        return three;
    }

    public String getTwo() {
        return two;
    }

    public void setEight(ArrayList<MultiChartInfo> eight) {
        this.eight = eight;
    }

    public void setEleven(ChartInfo eleven) {
        this.eleven = eleven;
    }

    public void setFive(ChartInfo five) {
        this.five = five;
    }

    public void setFour(String four) {
        this.four = four;
    }

    public void setNine(ChartInfo nine) {
        this.nine = nine;
    }

    public void setOne(String one) {
        this.one = one;
    }

    public void setSeven(MultiChartInfo seven) {
        this.seven = seven;
    }

    public void setSix(MultiChartInfo six) {
        this.six = six;
    }

    public void setTen(ChartInfo ten) {
        this.ten = ten;
    }

    public void setThree(String three) {
        this.three = three;
    }

    public void setTwo(String two) {
        this.two = two;
    }
}
