/*
 * Holds one page of day groups and a flag marking the final page, so a pager can tell when to stop
 * loading.
 */
package com.dalsatec.android.swipe.nurseing.entity.message;

import java.io.Serializable;
import java.util.List;

/**
 * A page of notifications grouped by day.
 */
public class PushNotificationNew implements Serializable {

    private List<MessageNewForList> list;
    private boolean lastPage;

    public List<MessageNewForList> getList() {
        return list;
    }

    public boolean isLastPage() {
        return lastPage;
    }
}
