/*
 * Pairs the action string passed to BaseReq with the id of the record to fetch; both are fixed at
 * construction.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.equipment;

import com.dalsatec.android.swipe.nurseing.data.BaseReq;

/**
 * 设备维修记录详情
 */

public class EquipmentGetRep extends BaseReq {
    private String id;

    public EquipmentGetRep(String action, String id) {
        super(action);
        this.id = id;
    }
}
