/*
 * Response wrapping one page of ClinicalHistoryData records plus an isLastPage flag used for
 * paging.
 */
package com.dalsatec.android.swipe.nurseing.data;

import com.dalsatec.android.swipe.nurseing.entity.ClinicalHistoryData;

import java.io.Serializable;
import java.util.ArrayList;

public class GetClinicalHistoryRsp extends BaseRsp {
    GetClinicalHistoryData data;

    public GetClinicalHistoryData getData() {
        return data;
    }

    public void setData(GetClinicalHistoryData data) {
        this.data = data;
    }

    public class GetClinicalHistoryData implements Serializable {
        ArrayList<ClinicalHistoryData> list;
        /**
         * The JSON key is "isLastPage", taken from the field name. Being primitive, it stays false
         * when the key is missing, so an omitted flag reads as more pages to come.
         */
        boolean isLastPage;

        public ArrayList<ClinicalHistoryData> getList() {
            return list;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        public void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        public void setList(ArrayList<ClinicalHistoryData> list) {
            this.list = list;
        }
    }

}
