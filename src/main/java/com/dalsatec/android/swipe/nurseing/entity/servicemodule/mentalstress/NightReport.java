/*
 * Carries one night's stress report: a return code and message, device and sensor ids, sex and
 * dates, the stress index maximum and minimum, a stress index series with a time series, and the
 * pl, yl and ky values, each over five bands from 50_70 through 130_150. It also holds ph, phType,
 * kyScore and ylScore. Nothing is computed here. Every field is read through a getter, and only
 * the five yl band values can be rewritten after the object is filled.
 */
package com.dalsatec.android.swipe.nurseing.entity.servicemodule.mentalstress;

import java.io.Serializable;
import java.util.ArrayList;

public class NightReport implements Serializable {
    /**
     * returnCode and msgInfo sit in the same object as the report data, so a caller reads the
     * status and the payload from one instance.
     */
    private String returnCode;
    private String msgInfo;

    private String deviceId;
    private String sensorNo;
    private String sex;
    private String date;
    private String createDate;
    private String stressIndexMax;
    private String stressIndexMin;
    /**
     * These are two separate lists, and nothing in this class checks that they have the same size.
     * A caller that pairs stressIndexList[i] with timeDataList[i] must check both lengths first.
     * Either list may be null if it was never filled.
     */
    private ArrayList<String> stressIndexList;
    private ArrayList<String> timeDataList;
    private String phType;

    private float ph;
    private String pl50_70;
    private String pl70_90;
    private String pl90_110;
    private String pl110_130;
    private String pl130_150;
    /**
     * The yl band values are primitive floats, so an absent value reads 0.0f. The pl and ky band
     * values are Strings and read null.
     */
    private float yl50_70;
    private float yl70_90;
    private float yl90_110;
    private float yl110_130;
    private float yl130_150;
    private String ky50_70;
    private String ky70_90;
    private String ky90_110;
    private String ky110_130;
    private String ky130_150;
    private String kyScore;
    /**
     * ylScore is an int while kyScore is a String, so the two scores need different handling for
     * display or comparison.
     */
    private int ylScore;

    public String getReturnCode() {
        return returnCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSensorNo() {
        return sensorNo;
    }

    public String getSex() {
        return sex;
    }

    public String getDate() {
        return date;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getStressIndexMax() {
        return stressIndexMax;
    }

    public String getStressIndexMin() {
        return stressIndexMin;
    }

    public ArrayList<String> getStressIndexList() {
        return stressIndexList;
    }

    public ArrayList<String> getTimeDataList() {
        return timeDataList;
    }

    public String getPhType() {
        return phType;
    }

    public float getPh() {
        return ph;
    }

    public String getPl50_70() {
        return pl50_70;
    }

    public String getPl70_90() {
        return pl70_90;
    }

    public String getPl90_110() {
        return pl90_110;
    }

    public String getPl110_130() {
        return pl110_130;
    }

    public String getPl130_150() {
        return pl130_150;
    }

    public float getYl50_70() {
        return yl50_70;
    }

    public float getYl70_90() {
        return yl70_90;
    }

    public float getYl90_110() {
        return yl90_110;
    }

    public float getYl110_130() {
        return yl110_130;
    }

    public float getYl130_150() {
        return yl130_150;
    }

    public String getKy50_70() {
        return ky50_70;
    }

    public String getKy70_90() {
        return ky70_90;
    }

    public String getKy90_110() {
        return ky90_110;
    }

    public String getKy110_130() {
        return ky110_130;
    }

    public String getKy130_150() {
        return ky130_150;
    }

    public String getKyScore() {
        return kyScore;
    }

    public int getYlScore() {
        return ylScore;
    }

    /**
     * Each yl setter overwrites one band with no range check. These five setters are the only
     * mutators in the class.
     */
    public void setYl50_70(float yl50_70) {
        this.yl50_70 = yl50_70;
    }

    public void setYl70_90(float yl70_90) {
        this.yl70_90 = yl70_90;
    }

    public void setYl90_110(float yl90_110) {
        this.yl90_110 = yl90_110;
    }

    public void setYl110_130(float yl110_130) {
        this.yl110_130 = yl110_130;
    }

    public void setYl130_150(float yl130_150) {
        this.yl130_150 = yl130_150;
    }
}
