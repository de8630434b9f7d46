/*
 * Incident update request: the organisation id goes to BaseReq, while this class keeps the record
 * id, type id, detail, resolve method, resolve result and a single images string.
 */
package com.dalsatec.android.swipe.nurseing.data;

public class UpdateIncidentRecordReq extends BaseReq {

    private String id;
    private String typeId;
    private String detail;
    private String resolveMethod;
    private String resolveResult;
    private String images;

    public UpdateIncidentRecordReq(String orgId, String id, String typeId, String detail, String resolveMethod, String resolveResult, String images) {
        super(orgId);
        this.id = id;
        this.typeId = typeId;
        this.detail = detail;
        this.resolveMethod = resolveMethod;
        this.resolveResult = resolveResult;
        this.images = images;
    }
}
