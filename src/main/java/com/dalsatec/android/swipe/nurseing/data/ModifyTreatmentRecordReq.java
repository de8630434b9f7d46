/*
 * Request to update one treatment record, sending its id together with new detail, date, hospital,
 * doctor, escort and image values.
 */
package com.dalsatec.android.swipe.nurseing.data;

/**
 * 修改就诊记录请求的数据
 */
public class ModifyTreatmentRecordReq extends BaseReq {

    private String id; // 就诊记录id
    private String detail; // 就诊描述
    private String datetime; // 就诊日期
    private String hospital; // 就诊医院名称
    private String doctor; // 就诊医生
    private String escort; // 护送人
    private String images; // 图片信息

    /**
     * The token is handed to BaseReq and the record values are stored as given, with no null or
     * format checks.
     */
    public ModifyTreatmentRecordReq(
        String token,
        String id,
        String detail,
        String datetime,
        String hospital,
        String doctor,
        String escort, String executionDate, String images) {
        super(token);
        this.id = id;
        this.detail = detail;
        this.datetime = datetime;
        this.hospital = hospital;
        this.doctor = doctor;
        this.escort = escort;
        this.images = images;
    }
}
