/*
 * Response wrapper extending BaseRsp whose data field holds one SelectSameStaffs object, exposed
 * through a plain getter and setter.
 */
package com.dalsatec.android.swipe.nurseing.data.fragement;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.SelectSameStaffs;

public class ChangeAddStaffRsp extends BaseRsp {
    private SelectSameStaffs data;

    public SelectSameStaffs getData() {
        return data;
    }

    public void setData(SelectSameStaffs data) {
        this.data = data;
    }
}
