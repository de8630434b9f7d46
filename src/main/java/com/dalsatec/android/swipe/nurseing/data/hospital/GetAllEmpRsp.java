/*
 * Response extending BaseRsp whose data is a list of EmpData entries, read and replaced whole
 * through its getter and setter.
 */
package com.dalsatec.android.swipe.nurseing.data.hospital;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.hospital.EmpData;

import java.util.ArrayList;

public class GetAllEmpRsp extends BaseRsp {
    private ArrayList<EmpData> data;

    public ArrayList<EmpData> getData() {
        return data;
    }

    public void setData(ArrayList<EmpData> data) {
        this.data = data;
    }
}
