/*
 * Immutable display row for one PeoContentBean, holding ready-made name, address, dateTime and
 * content texts alongside the source bean as realData.
 */
package com.dalsatec.android.swipe.nurseing.entity.daynightinspection;

import java.io.Serializable;

public class ShowDayNightInspectionByPeoBean implements Serializable {
    private String name;
    private String addr;
    private String dateTime;
    private String content;
    private PeoContentBean realData;

    /**
     * Nothing is derived here: the four strings are stored exactly as passed, so any formatting
     * must be done before construction.
     */
    public ShowDayNightInspectionByPeoBean(String name, String addr, String dateTime, String content, PeoContentBean realData) {
        this.name = name;
        this.addr = addr;
        this.dateTime = dateTime;
        this.content = content;
        this.realData = realData;
    }

    public String getAddr() {
        return addr;
    }

    public String getContent() {
        return content;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getName() {
        return name;
    }

    public PeoContentBean getRealData() {
        return realData;
    }
}
