/*
 * Immutable display row built around a PeoByDateBean: name, address and the day and night
 * inspection status texts, with the source bean kept as realData so a handler can reach its
 * original fields.
 */
package com.dalsatec.android.swipe.nurseing.entity.daynightinspection;

import java.io.Serializable;

public class ShowDayNightInspectionBean implements Serializable {
    private String name;
    private String addr;
    private String dayInspectionStatus;
    private String nightInspectionStatus;
    private PeoByDateBean realData;

    /**
     * The two status arguments are adjacent Strings, so swapping day and night still compiles;
     * check the order at each call site.
     */
    public ShowDayNightInspectionBean(String name, String addr, String dayInspectionStatus, String nightInspectionStatus, PeoByDateBean realData) {
        this.name = name;
        this.addr = addr;
        this.dayInspectionStatus = dayInspectionStatus;
        this.nightInspectionStatus = nightInspectionStatus;
        this.realData = realData;
    }

    public String getAddr() {
        return addr;
    }

    public String getDayInspectionStatus() {
        return dayInspectionStatus;
    }

    public String getName() {
        return name;
    }

    public String getNightInspectionStatus() {
        return nightInspectionStatus;
    }

    public PeoByDateBean getRealData() {
        return realData;
    }
}
