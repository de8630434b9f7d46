/*
 * Parsed response for a clinical history entry, holding its ids, creation and update times, delete
 * flag and detail text as plain strings. It adds these fields to BaseRsp's result code and message
 * and exposes them through getters and setters.
 */
package com.dalsatec.android.swipe.nurseing.data;

public class AddClinicalHistoryRsp extends BaseRsp{
    private String id;

    /**
     * When parsed by a default Gson, as BaseCallBack does, JSON keys must match these field names
     * exactly, so the snake_case keys here and the camelCase ones below are both literal.
     */
    private String old_people_id;

    private String record_user_id;

    private String createDate;

    private String updateDate;

    private String isDelete;

    private String detail;

    public String getCreateDate() {
        return createDate;
    }

    public String getDetail() {
        return detail;
    }

    public String getId() {
        return id;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getOld_people_id() {
        return old_people_id;
    }

    public String getRecord_user_id() {
        return record_user_id;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setOld_people_id(String old_people_id) {
        this.old_people_id = old_people_id;
    }

    public void setRecord_user_id(String record_user_id) {
        this.record_user_id = record_user_id;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

}
