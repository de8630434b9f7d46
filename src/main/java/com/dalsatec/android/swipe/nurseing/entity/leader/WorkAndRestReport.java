/*
 * Serializable holder for one date's sleep and rest report. It stores scalar readings as strings
 * or longs, two lists of WRSleepTime periods and a list of WRAbnormalRecord alarm entries. The
 * getters and setters store and return values as given, with no checks or conversion.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 细项数据解析类
 */
public class WorkAndRestReport implements Serializable {

    private String date;
    private String one;//睡眠时长 0.33
    /**
     * two, four, six and eight are primitive longs, so an unset value reads as 0 rather than null,
     * unlike the String and list fields.
     */
    private long two;//深睡时间
    private String three;//浅睡时间
    private long four;//入睡次数
    private String five;//入睡时间 22:33
    private long six;//翻身次数
    private String seven;//起床时间 6:23
    private long eight;//清醒时间
    /**
     * nine, ten and twelve stay null until their setter runs, so callers must null-check before
     * iterating.
     */
    private ArrayList<WRSleepTime> nine;//入睡时间段 23:00~6:00
    private ArrayList<WRSleepTime> ten;//清醒时间段 23:00~6:00
    private String eleven;
    private ArrayList<WRAbnormalRecord> twelve;//报警记录

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getOne() {
        return one;
    }

    public void setOne(String one) {
        this.one = one;
    }

    public long getTwo() {
        return two;
    }

    public void setTwo(long two) {
        this.two = two;
    }

    public String getThree() {
        return three;
    }

    public void setThree(String three) {
        this.three = three;
    }

    public long getFour() {
        return four;
    }

    public void setFour(long four) {
        this.four = four;
    }

    public String getFive() {
        return five;
    }

    public void setFive(String five) {
        this.five = five;
    }

    public long getSix() {
        return six;
    }

    public void setSix(long six) {
        this.six = six;
    }

    public String getSeven() {
        return seven;
    }

    public void setSeven(String seven) {
        this.seven = seven;
    }

    public long getEight() {
        return eight;
    }

    public void setEight(long eight) {
        this.eight = eight;
    }

    /**
     * Returns the stored list itself, so a caller that adds to or removes from it changes this
     * report.
     */
    public ArrayList<WRSleepTime> getNine() {
        return nine;
    }

    public void setNine(ArrayList<WRSleepTime> nine) {
        this.nine = nine;
    }

    public ArrayList<WRSleepTime> getTen() {
        return ten;
    }

    public void setTen(ArrayList<WRSleepTime> ten) {
        this.ten = ten;
    }

    public String getEleven() {
        return eleven;
    }

    public void setEleven(String eleven) {
        this.eleven = eleven;
    }

    public ArrayList<WRAbnormalRecord> getTwelve() {
        return twelve;
    }

    /**
     * Stores the given list reference without copying it, so later changes to that list show
     * through getTwelve().
     */
    public void setTwelve(ArrayList<WRAbnormalRecord> twelve) {
        this.twelve = twelve;
    }
}
