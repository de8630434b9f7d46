/*
 * Holds one remark row ready for display: the date is reformatted once when the object is built,
 * and the name, the remark text and the RemarkItemBean it came from are kept alongside it.
 */
package com.dalsatec.android.swipe.nurseing.entity.study;

import app.common.date.DateUtils;

import java.io.Serializable;

public class StudyUserRemarkItemShow implements Serializable {
    private String date;
    private String name;
    private String remark;
    private RemarkItemBean realData;

    /**
     * Converts originalDate from the seconds pattern to the minutes pattern through DateUtils.
     * realData is kept as the same reference and is not copied.
     */
    public StudyUserRemarkItemShow(String originalDate, String name, String remark, RemarkItemBean realData) {
        this.date = DateUtils.convertFormat(originalDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
        this.name = name;
        this.remark = remark;
        this.realData = realData;
    }

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public RemarkItemBean getRealData() {
        return realData;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Stores the value as given and skips the conversion that the constructor applies, so the
     * caller passes text that is already formatted.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
