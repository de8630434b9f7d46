/*
 * One page of ServicePeo entries plus an isLastPage flag, read-only and Serializable.
 */
package com.dalsatec.android.swipe.nurseing.data.mainservice;

import com.dalsatec.android.swipe.nurseing.entity.mainservice.ServicePeo;

import java.io.Serializable;
import java.util.List;

public class ServicePeoData implements Serializable {
    /**
     * Held as a String here, not as a boolean as in the selvelin list types.
     */
    private String isLastPage;
    private List<ServicePeo> list;

    public String getIsLastPage() {
        return isLastPage;
    }

    public List<ServicePeo> getList() {
        return list;
    }

}
