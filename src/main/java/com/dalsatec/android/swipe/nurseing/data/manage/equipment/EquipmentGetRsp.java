/*
 * Response carrying one EquipmentOperateData payload; it also has a setter, so the payload can be
 * set or cleared after parsing.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.equipment;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.equipment.EquipmentOperateData;

public class EquipmentGetRsp extends BaseRsp {
    private EquipmentOperateData data;

    public EquipmentOperateData getData() {
        return data;
    }

    public void setData(EquipmentOperateData data) {
        this.data = data;
    }
}
