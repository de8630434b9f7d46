/*
 * Response wrapping one page of InspectionOldRecord entries and an isLastPage flag.
 */
package com.dalsatec.android.swipe.nurseing.data;

import com.dalsatec.android.swipe.nurseing.entity.InspectionOldRecord;

import java.io.Serializable;
import java.util.ArrayList;

public class GetIsInspectionRsp extends BaseRsp {
    /**
     * Unlike the sibling responses, data starts as an empty IsInspectionData, so getData can
     * return non-null even before a payload arrives. Its list is still null until set, and
     * setData(null) can still make data null.
     */
    private IsInspectionData data = new IsInspectionData();

    public class IsInspectionData implements Serializable {
        ArrayList<InspectionOldRecord> list;
        boolean isLastPage;

        public ArrayList<InspectionOldRecord> getList() {
            return list;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        public void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        public void setList(ArrayList<InspectionOldRecord> list) {
            this.list = list;
        }
    }

    public IsInspectionData getData() {
        return data;
    }

    public void setData(IsInspectionData data) {
        this.data = data;
    }
}
