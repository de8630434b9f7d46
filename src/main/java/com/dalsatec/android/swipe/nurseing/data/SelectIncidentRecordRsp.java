/*
 * Response with one page of incident-record summaries; isLastPage marks the final page so paging
 * callers know when to stop asking.
 */
package com.dalsatec.android.swipe.nurseing.data;

import com.dalsatec.android.swipe.nurseing.entity.SelectIncidentRecordData;

import java.util.ArrayList;

public class SelectIncidentRecordRsp extends BaseRsp {

    /**
     * Package-visible and null until set, so callers check it before reading the list.
     */
    SelectIncidentRecordRspData data;

    public SelectIncidentRecordRspData getData() {
        return data;
    }

    public void setData(SelectIncidentRecordRspData data) {
        this.data = data;
    }

    public class SelectIncidentRecordRspData {
        private boolean isLastPage;
        /**
         * Null until setList runs, so a caller checks it before iterating.
         */
        private ArrayList<SelectIncidentRecordData> list;

        public ArrayList<SelectIncidentRecordData> getList() {
            return list;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        public void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        public void setList(ArrayList<SelectIncidentRecordData> list) {
            this.list = list;
        }
    }
}
