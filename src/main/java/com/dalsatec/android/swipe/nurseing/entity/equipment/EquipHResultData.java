/*
 * Immutable set of result fields for one service: feedback, result and record texts, the service
 * person and date, and a list of result file strings.
 */
package com.dalsatec.android.swipe.nurseing.entity.equipment;

import java.io.Serializable;
import java.util.List;

public class EquipHResultData implements Serializable {
    private String feedBack;
    private String result;
    private String record;
    private String servicePeo;
    private String serviceDate;
    /**
     * Result files are plain Strings, unlike the FileBean objects in EquipAdviceData, so moving
     * data between the two needs explicit mapping.
     */
    private List<String> resultFiles;

    /**
     * Argument order is feedBack, result, record, then person and date; five are Strings, so a
     * swap compiles silently.
     */
    public EquipHResultData(String feedBack, String result, String record, String servicePeo, String serviceDate, List<String> resultFiles) {
        this.feedBack = feedBack;
        this.result = result;
        this.record = record;
        this.servicePeo = servicePeo;
        this.serviceDate = serviceDate;
        this.resultFiles = resultFiles;
    }

    public String getFeedBack() {
        return feedBack;
    }

    public String getRecord() {
        return record;
    }

    public String getResult() {
        return result;
    }

    public List<String> getResultFiles() {
        return resultFiles;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public String getServicePeo() {
        return servicePeo;
    }

}
