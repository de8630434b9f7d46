/*
 * Response for the paged equipment list: data wraps a last-page flag, a total count held as a
 * string and the EquipmentNewData entries of the page, read through getData().getList(),
 * getTotal() and isLastPage().
 */
package com.dalsatec.android.swipe.nurseing.data.manage.equipment;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.equipment.EquipmentNewData;

import java.io.Serializable;
import java.util.ArrayList;

public class EquipmentListRsp extends BaseRsp {
    private EquipmentListData data;

    public EquipmentListData getData() {
        return data;
    }

    public void setData(EquipmentListData data) {
        this.data = data;
    }

    /**
     * Declared as a non-static inner class, so creating one by hand needs an enclosing
     * EquipmentListRsp instance.
     */
    public class EquipmentListData implements Serializable {
        private boolean isLastPage;
        /**
         * Kept as a string with no setter, so callers must parse it before doing arithmetic.
         */
        private String total;
        private ArrayList<EquipmentNewData> list;

        public ArrayList<EquipmentNewData> getList() {
            return list;
        }

        public String getTotal() {
            return total;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        public void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        public void setList(ArrayList<EquipmentNewData> list) {
            this.list = list;
        }
    }
}
