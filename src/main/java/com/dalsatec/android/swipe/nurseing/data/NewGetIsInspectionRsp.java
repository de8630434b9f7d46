/*
 * Response wrapper for a paged list of old-person inspection records: data holds one page of
 * records plus a flag for the final page, so a caller can keep requesting pages until isLastPage
 * returns true.
 */
package com.dalsatec.android.swipe.nurseing.data;

import com.dalsatec.android.swipe.nurseing.entity.oldPeople.NewInspectionOldRecord;

import java.io.Serializable;
import java.util.ArrayList;

public class NewGetIsInspectionRsp extends com.lorlerex.network.BaseRsp<com.lorlerex.network.BaseRsp> {
    /**
     * Starts as an empty holder, so getData is non-null until setData is given null, though its
     * list is still null at first.
     */
    private IsInspectionData data = new IsInspectionData();

    public IsInspectionData getData() {
        return data;
    }

    public void setData(IsInspectionData data) {
        this.data = data;
    }

    public class IsInspectionData implements Serializable {
        ArrayList<NewInspectionOldRecord> list;
        boolean isLastPage;

        public ArrayList<NewInspectionOldRecord> getList() {
            return list;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        public void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        public void setList(ArrayList<NewInspectionOldRecord> list) {
            this.list = list;
        }
    }
}
