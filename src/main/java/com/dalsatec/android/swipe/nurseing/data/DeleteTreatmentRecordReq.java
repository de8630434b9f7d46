/*
 * Request naming one treatment record id to delete, with the phone number held by BaseReq.
 */
package com.dalsatec.android.swipe.nurseing.data;

public class DeleteTreatmentRecordReq extends BaseReq {
    String id;
    public DeleteTreatmentRecordReq(String mobile, String id) {
        super(mobile);
        this.id = id;
    }
}
