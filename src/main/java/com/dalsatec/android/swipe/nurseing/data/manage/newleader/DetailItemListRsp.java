/*
 * Response for a paged list of ListDetailItem: data wraps one page's items with a flag marking the
 * final page.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.newleader;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.leader.ListDetailItem;

import java.io.Serializable;
import java.util.List;

public class DetailItemListRsp extends BaseRsp<BaseRsp> {

    private DetailListData data;

    public DetailListData getData() {
        return data;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing DetailItemListRsp.
     */
    public class DetailListData implements Serializable {
        /**
         * Boxed Boolean, so it can be null; unboxing it straight into a boolean then throws
         * NullPointerException.
         */
        private Boolean isLastPage;
        private List<ListDetailItem> list;

        public Boolean getIsLastPage() {
            return isLastPage;
        }

        public List<ListDetailItem> getList() {
            return list;
        }

        public void setIsLastPage(Boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        public void setList(List<ListDetailItem> list) {
            this.list = list;
        }
    }
}
