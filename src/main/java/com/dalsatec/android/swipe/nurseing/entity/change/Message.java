/*
 * Summarizes one handover message by id, date, date type and employee name, all as Strings with
 * plain getters and setters.
 */
package com.dalsatec.android.swipe.nurseing.entity.change;

import java.io.Serializable;

public class Message implements Serializable{

    /**
     * Fields are package-private, so classes in this package can read or write them without the
     * accessors.
     */
    String datetime;
    String datetimeType;
    String id;
    String empName;

    public String getDatetime() {
        return datetime;
    }

    public String getDatetimeType() {
        return datetimeType;
    }

    public String getEmpName() {
        return empName;
    }

    public String getId() {
        return id;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setDatetimeType(String datetimeType) {
        this.datetimeType = datetimeType;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public void setId(String id) {
        this.id = id;
    }
}
