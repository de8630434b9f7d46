/*
 * Response wrapping one page of HandoverRecordData records and an isLastPage flag.
 */
package com.dalsatec.android.swipe.nurseing.data;

import com.dalsatec.android.swipe.nurseing.entity.HandoverRecordData;

import java.io.Serializable;
import java.util.ArrayList;

public class GetHandoverRecordRsp extends BaseRsp {
    private GetHandoverRecordRspData data;

    public class GetHandoverRecordRspData implements Serializable {
        /**
         * Null, not empty, when the page carries no "list" key.
         */
        ArrayList<HandoverRecordData> list;
        /**
         * Read from the JSON key "isLastPage". When that key is absent the flag stays false, so an
         * omitted flag looks like more pages remain.
         */
        boolean isLastPage;

        public ArrayList<HandoverRecordData> getList() {
            return list;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        public void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        public void setList(ArrayList<HandoverRecordData> list) {
            this.list = list;
        }
    }

    public GetHandoverRecordRspData getData() {
        return data;
    }

    public void setData(GetHandoverRecordRspData data) {
        this.data = data;
    }
}
