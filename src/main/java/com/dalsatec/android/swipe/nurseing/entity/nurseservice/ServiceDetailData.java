/*
 * Bundles a service's detail view: health reminders, the service info and its service record, with
 * getters only.
 */
package com.dalsatec.android.swipe.nurseing.entity.nurseservice;

import com.dalsatec.android.swipe.nurseing.entity.mivevio.MiveVioData;

import java.io.Serializable;
import java.util.List;

public class ServiceDetailData implements Serializable {

    /**
     * No default is given, so getHealthReminder returns null rather than an empty list when the
     * value is unset.
     */
    private List<MiveVioData> healthReminder;
    private NServiceServerBean serviceInfo;
    private ServiceRecord serviceRecord;

    public List<MiveVioData> getHealthReminder() {
        return healthReminder;
    }

    public NServiceServerBean getServiceInfo() {
        return serviceInfo;
    }

    public ServiceRecord getServiceRecord() {
        return serviceRecord;
    }
}
