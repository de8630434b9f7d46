/*
 * Paged repair list request that passes an action to BaseReq plus page index, size, status and
 * title strings; the class is marked deprecated.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.equipment;

import com.dalsatec.android.swipe.nurseing.data.BaseReq;

/**
 * 设备维修列表
 */
@Deprecated
public class EquipmentListReq extends BaseReq {
    private String pageIndex;
    private String pageSize;
    private String status;
    private String title;

    /**
     * Argument order is action, pageIndex, pageSize, status, title; swapping the two page strings
     * still compiles but sends wrong paging.
     */
    public EquipmentListReq(String action, String pageIndex, String pageSize, String status, String title) {
        super(action);
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.status = status;
        this.title = title;
    }
}
