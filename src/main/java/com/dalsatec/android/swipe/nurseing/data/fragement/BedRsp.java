/*
 * Paged bed-list response: BaseRsp carrying a BedRspData, which holds one page of Bed_info entries
 * and a flag telling whether that page is the last.
 */
package com.dalsatec.android.swipe.nurseing.data.fragement;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.getBed.Bed_info;

import java.io.Serializable;
import java.util.ArrayList;

public class BedRsp extends BaseRsp {
    private BedRspData data;

    public BedRspData getData() {
        return data;
    }

    public void setData(BedRspData data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance is bound to an enclosing BedRsp; the list and the
     * last-page flag live here, not on BaseRsp.
     */
    public class BedRspData implements Serializable {
        private ArrayList<Bed_info> list;
        /**
         * Read by isLastPage() and written by setLastPage(); false until set.
         */
        private boolean isLastPage;
        public ArrayList<Bed_info> getList() {
            return list;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        public void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        public void setList(ArrayList<Bed_info> list) {
            this.list = list;
        }
    }
}
