/*
 * Response extending BaseRsp whose data is an unpaged list of RehabMedicine entries, with no
 * last-page flag, read and replaced through getter and setter.
 */
package com.dalsatec.android.swipe.nurseing.data.hospital;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.hospital.RehabMedicine;

import java.util.ArrayList;

public class GetRehabMedicineRsp extends BaseRsp {
    private ArrayList<RehabMedicine> data;

    public ArrayList<RehabMedicine> getData() {
        return data;
    }

    public void setData(ArrayList<RehabMedicine> data) {
        this.data = data;
    }
}
