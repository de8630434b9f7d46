/*
 * Pairs an InsUser with a list of ApplicationBean entries; no constructor or setter here assigns
 * either field, so both are only read through the getters.
 */
package com.dalsatec.android.swipe.nurseing.entity.scanuser;

import java.io.Serializable;
import java.util.List;

public class ScanUserBean implements Serializable{
    private InsUser insUser;
    private List<ApplicationBean> application;

    public List<ApplicationBean> getApplication() {
        return application;
    }

    public InsUser getInsUser() {
        return insUser;
    }

}
