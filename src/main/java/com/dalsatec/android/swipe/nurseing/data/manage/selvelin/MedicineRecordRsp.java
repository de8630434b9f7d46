/*
 * Response whose data is a list of medicine entries, each with a file list, mode, name and remark;
 * the accessors are named getMedicines and setMedicines rather than after the data field.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.selvelin;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;

import java.io.Serializable;
import java.util.List;

/**
 * Description 新建服务记录页面
 * 日间护理-新建记录
 */

public class MedicineRecordRsp extends BaseRsp {

    private List<MedicinesBean> data;

    public List<MedicinesBean> getMedicines() {
        return data;
    }

    public void setMedicines(List<MedicinesBean> data) {
        this.data = data;
    }

    /**
     * Non-static, so building one in code needs an enclosing response, as in rsp.new
     * MedicinesBean(); its shape matches the other MedicinesBean classes, but it is a separate
     * type.
     */
    public class MedicinesBean implements Serializable {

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
