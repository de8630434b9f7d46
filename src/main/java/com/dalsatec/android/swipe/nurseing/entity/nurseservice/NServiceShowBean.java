/*
 * Builds display rows for a sectioned service list. A row is either a header carrying a date type,
 * or a service row carrying its short name, name, date, address, project text, status and backing
 * NServiceServerBean. The first constructor leaves isHear false, so it always yields a service
 * row.
 */
package com.dalsatec.android.swipe.nurseing.entity.nurseservice;

import com.chad.library.adapter.base.entity.JSectionEntity;

import java.io.Serializable;

/**
 * 展示服务项实体
 */
public class NServiceShowBean extends JSectionEntity implements Serializable {

    private String shortName;
    private String Sname;
    private String Sdate;
    private String Saddr;
    private String Spro;
    private String status;
    private NServiceServerBean realData;
    private String dateType;
    private boolean isHear = false;

    public NServiceShowBean(String shortName, String sname, String sdate, String saddr, String spro,
                            String status,NServiceServerBean realData) {
        this.shortName = shortName;
        Sname = sname;
        Sdate = sdate;
        Saddr = saddr;
        Spro = spro;
        this.status = status;
        this.realData = realData;
    }

    public String getDateType() {
        return dateType;
    }

    public NServiceServerBean getRealData() {
        return realData;
    }

    public String getSaddr() {
        return Saddr;
    }

    public String getSdate() {
        return Sdate;
    }

    public String getShortName() {
        return shortName;
    }

    public String getSname() {
        return Sname;
    }

    public String getSpro() {
        return Spro;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public boolean isHeader() {
        // The sectioned adapter reads isHeader from JSectionEntity to choose the row layout. Here
        // it returns isHear, which only the second constructor sets.
        return isHear;
    }


    public boolean isHear() {
        return isHear;
    }

    /**
     * Passing false here yields a non-header row whose service fields are all null, because this
     * constructor sets only dateType and isHear.
     */
    public NServiceShowBean(String dateType,boolean isHear) {
        this.dateType = dateType;
        this.isHear = isHear;
    }
}
