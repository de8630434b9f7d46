/*
 * Response carrying one EquipDetailData payload on top of the package BaseRsp fields; getData
 * returns it as received.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.equipment;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.equipment.EquipDetailData;

public class EquipDetailRsp extends BaseRsp {
    private EquipDetailData data;

    public EquipDetailData getData() {
        return data;
    }
}
