/*
 * Pairs a user record with that user's service-plan entry; both fields have getters only.
 */
package com.dalsatec.android.swipe.nurseing.entity.nurseplan;

import java.io.Serializable;

public class NplanInfoData implements Serializable {

    private NpUser userInfo;
    private NplanListItem serviceInfo;

    public NplanListItem getServiceInfo() {
        return serviceInfo;
    }

    public NpUser getUserInfo() {
        return userInfo;
    }
}
