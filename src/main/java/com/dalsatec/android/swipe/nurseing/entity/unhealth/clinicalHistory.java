/*
 * Holds one clinical history entry for an elderly person as plain strings: detail text, person and
 * recorder ids, create and update dates, and a delete flag. Nothing is parsed or checked here, so
 * dates and flags stay in whatever text form they arrive in.
 */
package com.dalsatec.android.swipe.nurseing.entity.unhealth;

import java.io.Serializable;

public class clinicalHistory implements Serializable{
    String createDate;

    String detail;

    String id;

    /**
     * Kept as text, so callers must compare the string rather than test a boolean.
     */
    String isDelete;

    String old_people_id;

    String record_user_id;

    String updateDate;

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
