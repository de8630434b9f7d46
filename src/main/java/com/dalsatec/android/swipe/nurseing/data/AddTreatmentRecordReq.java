/*
 * Request body for adding a treatment record for a user: date-time, detail, hospital, doctor,
 * escort and images, plus the phone number held by BaseReq.
 */
package com.dalsatec.android.swipe.nurseing.data;

public class AddTreatmentRecordReq extends BaseReq {
    private String userId;
    private String datetime;
    private String detail;
    private String hospital;
    private String doctor;
    private String escort;
    private String images;

    /**
     * The parameter order is detail then datetime, the reverse of the field order, so callers
     * passing positional strings must follow this signature.
     */
    public AddTreatmentRecordReq(String mobile, String userId, String detail, String datetime, String hospital, String doctor, String escort, String video, String images) {
        super(mobile);
        this.userId = userId;
        this.datetime = datetime;
        this.detail = detail;
        this.hospital = hospital;
        this.doctor = doctor;
        this.escort = escort;
        this.images = images;
    }
}
