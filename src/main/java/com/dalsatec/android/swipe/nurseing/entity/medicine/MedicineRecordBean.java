/*
 * Record built from a MedicalShowBean plus a user id and an activity id. The constructor copies
 * the medicine's name, amount, images, barcode and next dose time. It cuts the expiry date to its
 * first ten characters and splits the times text into dayTimes and dose. Setters can later
 * overwrite each copied field.
 */
package com.dalsatec.android.swipe.nurseing.entity.medicine;

import java.io.Serializable;

import app.util.StringUtils;

public class MedicineRecordBean implements Serializable {
    /**
     * realData must be non-null, since its getters are called right away. Each copied value is
     * read once here, so later changes to realData do not reach this record.
     */
    public MedicineRecordBean(MedicalShowBean realData, String userId, String activityId) {
        this.realData = realData;
        this.userId = userId;
        this.activityId = activityId;

        this.medicineName = realData.getName();
        // A 19-character date-time keeps only its first 10 characters, while a value of 10
        // characters or fewer passes unchanged.
        this.expirationDate = getDate(realData.getAvailDate());

        //频次，天/次        字符串    示例：1/1
        String times = realData.getTimes();
        // When times is empty, dayTimes and dose are left null.
        if (!StringUtils.isEmpty(times)) {
            // Splitting 1天/1 or 1/1 gives dayTimes 1 and dose 1. With nothing after the separator,
            // dose is "". Without any separator there is no second element and the next line
            // throws ArrayIndexOutOfBoundsException. Parts past the second are dropped.
            String timeArray[] = times.split("天?/", -1);
            this.dayTimes = timeArray[0];
            this.dose = timeArray[1];

        }
        // amount becomes specs and imgs becomes images, so the field names differ between the two
        // classes.
        this.specs = realData.getAmount();
        this.images = realData.getImgs();
        this.barcode = realData.getBarCode();

        // nextDate is copied whole, not trimmed by getDate like the expiry date.
        this.nextDate = realData.getNextDate();

    }

    /**
     * Returns "" for empty input, the first 10 characters when the text is longer, and otherwise
     * the text itself.
     */
    private String getDate(String datetime) {
        // 下次服药 药到期  年月日
        if (!StringUtils.isEmpty(datetime)) {
            if (datetime.length() > 10)
                return datetime.substring(0, 10);
            return datetime;
        }
        return "";
    }

    /**
     * Kept only as a reference to the source bean; this class has no getter for it.
     */
    private MedicalShowBean realData;

    //    用户id        字符串        必传
    private String userId;
    //    活动id        字符串
    private String activityId;
    //id
    private String id;
    //	药品名称        字符串        最大值长度200
    private String medicineName;
    //	药品有效期至    字符串
    private String expirationDate;
    //	频次，天/次        字符串    示例：1/1
    private String dayTimes;
    //	剂量                字符串    示例：1/1
    private String dose;
    //	规格                字符串
    private String specs;
    //	图片                字符串
    private String images;
    //	编码        字符串
    private String barcode;
    //下次服药时间
    private String nextDate;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {

        return userId;
    }

    public String getId() {
        return id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    /**
     * These setters replace values computed in the constructor, so a date set here is not trimmed
     * to 10 characters.
     */
    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getDayTimes() {
        return dayTimes;
    }

    /**
     * A value set here is stored as-is, without the slash splitting the constructor applies.
     */
    public void setDayTimes(String dayTimes) {
        this.dayTimes = dayTimes;
    }

    public String getDose() {
        return dose;
    }

    public void setDose(String dose) {
        this.dose = dose;
    }

    public String getSpecs() {
        return specs;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public String getImages() {
        return images;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getNextDate() {
        return nextDate;
    }

    public void setNextDate(String nextDate) {
        this.nextDate = nextDate;
    }
}
