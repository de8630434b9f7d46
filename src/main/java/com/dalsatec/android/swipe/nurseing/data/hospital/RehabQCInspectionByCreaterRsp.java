/*
 * Paged response extending BaseRsp whose data holds one page of RehabQCInspection entries and a
 * last-page flag, the same shape as BedRsp and GetRehabMedicineRecordRsp.
 */
package com.dalsatec.android.swipe.nurseing.data.hospital;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.hospital.RehabQCInspection;

import java.io.Serializable;
import java.util.ArrayList;

public class RehabQCInspectionByCreaterRsp extends BaseRsp {
    private RehabQCInspectionByCreaterRspData data;

    public RehabQCInspectionByCreaterRspData getData() {
        return data;
    }

    public void setData(RehabQCInspectionByCreaterRspData data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing
     * RehabQCInspectionByCreaterRsp.
     */
    public class RehabQCInspectionByCreaterRspData implements Serializable {
        private ArrayList<RehabQCInspection> list;
        /**
         * Read via isLastPage() and set via setLastPage(); false until assigned.
         */
        private boolean isLastPage;

        public ArrayList<RehabQCInspection> getList() {
            return list;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        public void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        public void setList(ArrayList<RehabQCInspection> list) {
            this.list = list;
        }
    }
}
