/*
 * Request parameters for a paged equipment list query, with every filter and paging value held as
 * a string.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.equipment;

import com.dalsatec.android.swipe.nurseing.data.RealBaseReq;

public class EquipListReq  extends RealBaseReq {

    /**
     * Paging values are strings, so page 2 with 20 rows goes out as "2" and "20".
     */
    private String pageNo;
    private String pageSize;
    private String handlerStatus;
    private String handlerName;
    private String title;
    private String name;
    private String date;

    /**
     * Leaves date null; use the seven-argument constructor when a date filter is needed.
     */
    public EquipListReq(String pageNo, String pageSize, String handlerStatus, String handlerName, String title, String name) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.handlerStatus = handlerStatus;
        this.handlerName = handlerName;
        this.title = title;
        this.name = name;
    }

    public EquipListReq(String pageNo, String pageSize, String handlerStatus, String handlerName, String title, String name, String date) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.handlerStatus = handlerStatus;
        this.handlerName = handlerName;
        this.title = title;
        this.name = name;
        this.date = date;
    }
}
