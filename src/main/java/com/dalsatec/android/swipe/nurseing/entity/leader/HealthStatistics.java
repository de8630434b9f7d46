/*
 * Carries one set of health statistics as four String values, one MultiChartInfo, several
 * ChartInfo values and a list of ChartInfo under nine. Three fields carry Gson @SerializedName
 * keys, so Gson reads and writes them under avgScore, lengthOfTime and sleepDuration instead of
 * their Java names, while the rest use their field names. Each getter returns the stored
 * reference, and every field stays null until a setter or Gson fills it.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HealthStatistics implements Serializable {

    private String one;
    private String two;
    private String three;
    private String four;
    private MultiChartInfo five;
    /**
     * Gson maps the JSON key avgScore to this field, so renaming the field leaves the key
     * unchanged but editing the annotation changes what is read.
     */
    @SerializedName("avgScore")
    private ChartInfo seven;
    private ChartInfo six;
    private ChartInfo ten;
    /**
     * Bound to the lengthOfTime key and, unlike its neighbours, a list of ChartInfo rather than
     * one value; it stays null when the key is absent.
     */
    @SerializedName("lengthOfTime")
    private ArrayList<ChartInfo> nine;
    /**
     * Bound to sleepDuration, so the field name has no link to the JSON key.
     */
    @SerializedName("sleepDuration")
    private ChartInfo eight;
    private ChartInfo eleven;
    private ChartInfo twelve;
    private ChartInfo thirteen;
    private ChartInfo fourteen;

    public ChartInfo getEight() {
        return eight;
    }

    public ChartInfo getEleven() {
        return eleven;
    }

    public MultiChartInfo getFive() {
        return five;
    }

    public String getFour() {
        return four;
    }

    public ChartInfo getFourteen() {
        return fourteen;
    }

    public ArrayList<ChartInfo> getNine() {
        return nine;
    }

    public String getOne() {
        return one;
    }

    public ChartInfo getSeven() {
        return seven;
    }

    public ChartInfo getSix() {
        return six;
    }

    public ChartInfo getTen() {
        return ten;
    }

    public ChartInfo getThirteen() {
        return thirteen;
    }

    public String getThree() {
        return three;
    }

    public ChartInfo getTwelve() {
        return twelve;
    }

    public String getTwo() {
        return two;
    }

    public void setEight(ChartInfo eight) {
        this.eight = eight;
    }

    public void setEleven(ChartInfo eleven) {
        this.eleven = eleven;
    }

    public void setFive(MultiChartInfo five) {
        this.five = five;
    }

    public void setFour(String four) {
        this.four = four;
    }

    public void setFourteen(ChartInfo fourteen) {
        this.fourteen = fourteen;
    }

    public void setNine(ArrayList<ChartInfo> nine) {
        this.nine = nine;
    }

    public void setOne(String one) {
        this.one = one;
    }

    public void setSeven(ChartInfo seven) {
        this.seven = seven;
    }

    public void setSix(ChartInfo six) {
        this.six = six;
    }

    public void setTen(ChartInfo ten) {
        this.ten = ten;
    }

    public void setThirteen(ChartInfo thirteen) {
        this.thirteen = thirteen;
    }

    public void setThree(String three) {
        this.three = three;
    }

    public void setTwelve(ChartInfo twelve) {
        this.twelve = twelve;
    }

    public void setTwo(String two) {
        this.two = two;
    }
}
