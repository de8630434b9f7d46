/*
 * Paged alarm search request whose page index and size are passed to PageSizeAndIndexReq as
 * strings.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.alarm;

import com.dalsatec.android.swipe.nurseing.data.PageSizeAndIndexReq;

public class AlarmSearchReq extends PageSizeAndIndexReq {
    /**
     * Stays null unless setName is called.
     */
    private String name;
    public AlarmSearchReq(String pageIndex, String pageSize) {
        super(pageIndex, pageSize);
    }

    public void setName(String name) {
        this.name = name;
    }
}
