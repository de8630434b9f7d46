/*
 * One page of purchase records with a flag for the last page; the class exposes getters only.
 */
package com.dalsatec.android.swipe.nurseing.entity.jalnevo;

import java.io.Serializable;
import java.util.List;

public class BuyHistoryData implements Serializable {
    private boolean isLastPage;
    private List<BuyRecord> list;

    public List<BuyRecord> getList() {
        return list;
    }

    public boolean isLastPage() {
        return isLastPage;
    }
}
