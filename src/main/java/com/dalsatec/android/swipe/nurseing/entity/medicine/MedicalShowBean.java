/*
 * Serializable medicine entry set once through its constructor and read only through getters.
 * MedicineRecordBean's constructor reads it to build a record.
 */
package com.dalsatec.android.swipe.nurseing.entity.medicine;

import java.io.Serializable;

public class MedicalShowBean implements Serializable {
    /**
     * All eight values are stored exactly as passed. The times value is later split by
     * MedicineRecordBean, so it needs a slash between its two parts.
     */
    public MedicalShowBean(String id, String name, String amount, String times, String availDate, String nextDate, String barCode, String imgs) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.times = times;
        this.availDate = availDate;
        this.nextDate = nextDate;
        this.barCode = barCode;
        this.imgs = imgs;
    }

    //        Id
    private String id;
    //        药品名称	字符串
    private String name;
    //        规格	字符串
    private String amount;
    //        频次	字符串
    private String times;
    //        有效期至	字符串
    private String availDate;
    //        下次服药时间	字符串
    private String nextDate;
    //        编码	字符串
    private String barCode;
    //        部分药品无照片	字符串
    private String imgs;

    /**
     * With no setters, these getters always return the values given to the constructor.
     */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public String getTimes() {
        return times;
    }

    public String getAvailDate() {
        return availDate;
    }

    public String getNextDate() {
        return nextDate;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getImgs() {
        return imgs;
    }
}
