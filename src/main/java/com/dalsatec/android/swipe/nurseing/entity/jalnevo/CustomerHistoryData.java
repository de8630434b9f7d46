/*
 * One page of customer records plus a last-page flag; the fields are read through getters and
 * never set here.
 */
package com.dalsatec.android.swipe.nurseing.entity.jalnevo;

import java.io.Serializable;
import java.util.List;

public class CustomerHistoryData implements Serializable {
    private boolean isLastPage;
    private List<CustomerRecord> list;

    public List<CustomerRecord> getList() {
        return list;
    }

    public boolean isLastPage() {
        return isLastPage;
    }
}
