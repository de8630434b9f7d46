/*
 * Extends the user-id list request with datetime and remark strings, neither of which is ever left
 * null.
 */
package com.dalsatec.android.swipe.nurseing.entity;

import com.dalsatec.android.swipe.nurseing.data.GetListByUserIdReq;

public class GetInspectionRecordsReq extends GetListByUserIdReq {

    private String datetime = "";
    private String remark = "";

    /**
     * Passes the first four arguments to the parent unchanged. A null datetime or remark keeps the
     * empty-string default, so (…, null, "late") stores datetime "" and remark "late".
     */
    public GetInspectionRecordsReq(String userId, String token, String orgId, String apartmentId, String datetime, String remark) {
        super(userId, token, orgId, apartmentId);
        if (datetime != null) {
            this.datetime = datetime;
        }
        if (remark != null) {
            this.remark = remark;
        }
    }

}
