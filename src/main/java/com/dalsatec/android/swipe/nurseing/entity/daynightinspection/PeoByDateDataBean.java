/*
 * Wraps one page of PeoByDateBean rows together with page metadata (total, draft and isLastPage),
 * all held as Strings.
 */
package com.dalsatec.android.swipe.nurseing.entity.daynightinspection;

import java.io.Serializable;
import java.util.List;

public class PeoByDateDataBean implements Serializable {
    private String total;
    private String draft;
    private String isLastPage;
    /**
     * Has a getter but no setter, so it stays null unless filled reflectively or by
     * deserialization; check for null before iterating.
     */
    private List<PeoByDateBean> list;

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public String getIsLastPage() {
        return isLastPage;
    }

    public void setIsLastPage(String isLastPage) {
        this.isLastPage = isLastPage;
    }

    public List<PeoByDateBean> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
