package com.dalsatec.android.swipe.nurseing.data.manage.selvelin;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.selvelin.SelveLinRecord;

import java.io.Serializable;
import java.util.List;

/**
 * Description 新建服务记录页面
 * 日间护理-新建记录
 */

public class SelveLinNewRecordRsp extends BaseRsp {

    private SelveLinRecord data;

    public SelveLinRecord getData() {
        return data;
    }

    public void setData(SelveLinRecord data) {
        this.data = data;
    }

    /**
     * Being static, this can be built without an outer instance. Its fields match the
     * MedicinesBean classes in SelveLinRecordGetRsp, SelveLinRecordUploadReq and
     * MedicineRecordRsp, but they are distinct types, so moving data between them means copying
     * each field.
     */
    public static class MedicinesBean implements Serializable {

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
