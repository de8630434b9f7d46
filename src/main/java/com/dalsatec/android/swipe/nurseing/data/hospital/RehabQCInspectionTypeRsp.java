/*
 * Response extending BaseRsp carrying an unpaged list of RehabQCInspectionType entries, read and
 * replaced whole through getter and setter.
 */
package com.dalsatec.android.swipe.nurseing.data.hospital;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.hospital.RehabQCInspectionType;

import java.util.ArrayList;

public class RehabQCInspectionTypeRsp extends BaseRsp {
    private ArrayList<RehabQCInspectionType> data;

    public ArrayList<RehabQCInspectionType> getData() {
        return data;
    }

    public void setData(ArrayList<RehabQCInspectionType> data) {
        this.data = data;
    }
}
