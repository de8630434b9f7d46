/*
 * Response, built on the app's own BaseRsp, whose data wraps one page of people-with-report items
 * together with an isLastPage marker held as a string; the page type is Serializable, and both
 * levels can be read and replaced through getters and setters.
 */
package com.dalsatec.android.swipe.nurseing.data.qualetro;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.PeopleWithReportItem;

import java.io.Serializable;
import java.util.List;

public class GetPeopleWithReportRsp extends BaseRsp {
    private PeopleWithReport data;

    public PeopleWithReport getData() {
        return data;
    }

    public void setData(PeopleWithReport data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance keeps a reference to an enclosing
     * GetPeopleWithReportRsp.
     */
    public class PeopleWithReport implements Serializable {
        private String isLastPage;
        private List<PeopleWithReportItem> list;

        public String getIsLastPage() {
            return isLastPage;
        }

        public List<PeopleWithReportItem> getList() {
            return list;
        }

        public void setIsLastPage(String isLastPage) {
            this.isLastPage = isLastPage;
        }

        public void setList(List<PeopleWithReportItem> list) {
            this.list = list;
        }
    }
}
