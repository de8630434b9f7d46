/*
 * Response whose data is one page of SelveLinData records with an isLastPage flag and a total
 * count, both readable through the inner data class.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.selvelin;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.selvelin.SelveLinData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Description 日间护理记录管理
 */

public class SelveLinListRsp extends BaseRsp{

    private SelveLinListData data;

    public SelveLinListData getData() {
        return data;
    }

    public void setData(SelveLinListData data) {
        this.data = data;
    }

    /**
     * As a non-static inner class, it holds a hidden reference to the enclosing SelveLinListRsp.
     */
    public class SelveLinListData implements Serializable {
        /**
         * A primitive, so it is false until setLastPage(true) is called or the field is filled
         * directly.
         */
        private boolean isLastPage;
        /**
         * total is a String with no setter, so any arithmetic on it requires the caller to parse
         * it.
         */
        private String  total;
        private ArrayList<SelveLinData> list;

        public ArrayList<SelveLinData> getList() {
            return list;
        }

        public String getTotal() {
            return total;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        public void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        public void setList(ArrayList<SelveLinData> list) {
            this.list = list;
        }
    }

}
