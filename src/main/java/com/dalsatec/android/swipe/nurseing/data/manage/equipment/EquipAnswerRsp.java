/*
 * Response for equipment answers that extends this package's own BaseRsp rather than the network
 * library's generic one; the EquipChat entries sit one level down, reached through
 * getData().getList().
 */
package com.dalsatec.android.swipe.nurseing.data.manage.equipment;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.equipment.EquipChat;

import java.util.ArrayList;

public class EquipAnswerRsp extends BaseRsp {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private ArrayList<EquipChat> list;

        public ArrayList<EquipChat> getList() {
            return list;
        }
    }
}
