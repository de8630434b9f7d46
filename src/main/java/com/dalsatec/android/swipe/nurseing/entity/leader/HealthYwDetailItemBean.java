package com.dalsatec.android.swipe.nurseing.entity.leader;

import java.io.Serializable;

/**
 * One row of a leader's detail list: title, date, status and the detail (score) text.
 */
public class HealthYwDetailItemBean implements Serializable {

    private String title;
    private String date;
    private String status;
    private String detail;

    public HealthYwDetailItemBean(String title, String date, String status, String detail) {
        this.title = title;
        this.date = date;
        this.status = status;
        this.detail = detail;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

    public String getDetail() {
        return detail;
    }
}
