/*
 * Paged response extending BaseRsp: data is a RehabMedicineRecordRspData holding one page of
 * RehabMedicineRecord entries plus a last-page flag, the same shape as BedRsp.
 */
package com.dalsatec.android.swipe.nurseing.data.hospital;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.hospital.RehabMedicineRecord;

import java.io.Serializable;
import java.util.ArrayList;

public class GetRehabMedicineRecordRsp extends BaseRsp {
    private RehabMedicineRecordRspData data;

    public RehabMedicineRecordRspData getData() {
        return data;
    }

    public void setData(RehabMedicineRecordRspData data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing GetRehabMedicineRecordRsp.
     */
    public class RehabMedicineRecordRspData implements Serializable {
        private ArrayList<RehabMedicineRecord> list;
        /**
         * Exposed as isLastPage() and setLastPage(); defaults to false.
         */
        private boolean isLastPage;

        public ArrayList<RehabMedicineRecord> getList() {
            return list;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        public void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        public void setList(ArrayList<RehabMedicineRecord> list) {
            this.list = list;
        }
    }
}
