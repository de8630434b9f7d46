/*
 * Response for one page of treatment records: the payload pairs a list of TreatmentRecordData with
 * a flag marking whether this is the final page.
 */
package com.dalsatec.android.swipe.nurseing.data;

import com.dalsatec.android.swipe.nurseing.entity.TreatmentRecordData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 获取就诊记录信息返回数据
 */
public class GetTreatmentRecordInfoRsp extends BaseRsp {

    private TreatmentRecordInfoData data;

    public TreatmentRecordInfoData getData() {
        return data;
    }

    public void setData(
        TreatmentRecordInfoData data) {
        this.data = data;
    }

    public class TreatmentRecordInfoData implements Serializable {

        ArrayList<TreatmentRecordData> list;
        /**
         * A boolean defaults to false, so a payload missing this key reads as not the last page.
         */
        boolean isLastPage;

        public ArrayList<TreatmentRecordData> getList() {
            return list;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        public void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        public void setList(ArrayList<TreatmentRecordData> list) {
            this.list = list;
        }
    }
}
