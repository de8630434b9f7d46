/*
 * Response holding a single EquipChat as its payload, with a setter so the payload can be replaced
 * after parsing.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.equipment;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.equipment.EquipChat;

public class EquipReplyRsp extends BaseRsp {

    public EquipChat getData() {
        return data;
    }

    public void setData(EquipChat data) {
        this.data = data;
    }

    private EquipChat data;
}
