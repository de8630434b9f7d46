package com.dalsatec.android.swipe.nurseing.entity.healthreport;

import java.io.Serializable;

/**
 * One health report of a resident: what it is, where it is read, and whether a nurse has read it.
 */
public class HealthReportHistory implements Serializable {

    private String reportId;
    private String userId;
    private String name;
    private String type;
    private String url;
    private String createDate;
    private String isNurseRead;
    private OptionsDTO options;

    public String getReportId() {
        return reportId;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getIsNurseRead() {
        return isNurseRead;
    }

    public OptionsDTO getOptions() {
        return options;
    }
}
