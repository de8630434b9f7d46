/*
 * Response carrying one page of codes: data holds a DataBean with the CodeBean list and paging
 * fields, all exposed only through getters because neither class has setters.
 */
package com.dalsatec.android.swipe.nurseing.data.redeemcode;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.redeemcode.CodeBean;

import java.io.Serializable;
import java.util.List;

public class ListCodeRsp extends BaseRsp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Non-static inner class, so each instance keeps a reference to its enclosing ListCodeRsp.
     */
    public class DataBean implements Serializable{
        /**
         * Every paging field is typed String, so a caller that needs a number or a flag must parse
         * the text itself.
         */
        private String endRow;
        private String hasNextPage;
        private String hasPreviousPage;
        private String isFirstPage;
        private String isLastPage;
        private List<CodeBean> list;

        public String getEndRow() {
            return endRow;
        }

        public String getHasNextPage() {
            return hasNextPage;
        }

        public String getHasPreviousPage() {
            return hasPreviousPage;
        }

        public String getIsFirstPage() {
            return isFirstPage;
        }

        public String getIsLastPage() {
            return isLastPage;
        }

        public List<CodeBean> getList() {
            return list;
        }
    }
}
