/*
 * Response wrapping one page of InspectionData records and an isLastPage flag. Its inner
 * InspectionInfoData shares its simple name with entity.InspectionInfoData, which
 * GetInspectionByIdRsp uses, so imports must pick the right one.
 */
package com.dalsatec.android.swipe.nurseing.data;

import com.dalsatec.android.swipe.nurseing.entity.InspectionData;

import java.io.Serializable;
import java.util.ArrayList;

public class GetInspctionInfosRsp extends BaseRsp {
    private InspectionInfoData data;

    public class InspectionInfoData implements Serializable {
        ArrayList<InspectionData> list;
        /**
         * A missing key reads as false.
         */
        boolean isLastPage;

        public ArrayList<InspectionData> getList() {
            return list;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        public void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        public void setList(ArrayList<InspectionData> list) {
            this.list = list;
        }
    }

    public InspectionInfoData getData() {
        return data;
    }

    public void setData(InspectionInfoData data) {
        this.data = data;
    }
}
