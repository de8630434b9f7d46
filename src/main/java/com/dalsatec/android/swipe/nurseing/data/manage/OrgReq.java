/*
 * Request carrying only an orgId, fixed by the constructor and with no accessors.
 */
package com.dalsatec.android.swipe.nurseing.data.manage;

import com.lorlerex.network.RealBaseReq;

public class OrgReq extends RealBaseReq {
    private String orgId;
    public OrgReq(String orgId) {
        this.orgId = orgId;
    }
}
