/*
 * Request for uploading one day-care record: ids for the record, the case and the user, a
 * SelveLinRecord of readings and a medicine list. caseId and userId have setters but no getters.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.selvelin;

import com.dalsatec.android.swipe.nurseing.data.RealBaseReq;
import com.dalsatec.android.swipe.nurseing.entity.selvelin.SelveLinRecord;

import java.io.Serializable;
import java.util.List;

/**
 * Description 上传 数据接口 日间护理
 */

public class SelveLinRecordUploadReq extends RealBaseReq {

    private String id;
    private String caseId;
    private String userId;
    private SelveLinRecord record;
    /**
     * The field is careMedicines, but the accessors are getMedicines and setMedicines, so anything
     * that reads field names sees careMedicines.
     */
    private List<MedicinesBean> careMedicines;

    public String getId() {
        return id;
    }

    public List<MedicinesBean> getMedicines() {
        return careMedicines;
    }

    public SelveLinRecord getRecord() {
        return record;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list change what this request
     * holds.
     */
    public void setMedicines(List<MedicinesBean> careMedicines) {
        this.careMedicines = careMedicines;
    }

    public void setRecord(SelveLinRecord record) {
        this.record = record;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Static, so it can be built directly as new SelveLinRecordUploadReq.MedicinesBean(); each
     * entry from SelveLinRecordGetRsp must be copied into one field by field, files included.
     */
    public static class MedicinesBean implements Serializable{

        private List<String> files;
        private String mode;
        private String name;
        private String remark;

        public List<String> getFiles() {
            return files;
        }

        public String getMode() {
            return mode;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public void setFiles(List<String> files) {
            this.files = files;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
