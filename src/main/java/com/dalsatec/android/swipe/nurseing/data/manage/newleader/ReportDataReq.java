/*
 * Request body with an organization id and a sub value, both set only through the constructor.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.newleader;

import com.lorlerex.network.RealBaseReq;

public class ReportDataReq extends RealBaseReq {

    private String orgId;
    private String sub;

    public ReportDataReq(String orgId, String sub) {
        this.orgId = orgId;
        this.sub = sub;
    }
}
