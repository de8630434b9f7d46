/*
 * Request on com.lorlerex.network.RealBaseReq, taking no tag, that carries a list of
 * MedicineRecordBean entries stored by reference.
 */
package com.dalsatec.android.swipe.nurseing.data.hospital;

import com.lorlerex.network.RealBaseReq;
import com.dalsatec.android.swipe.nurseing.entity.medicine.MedicineRecordBean;

import java.util.List;

public class MedicalListReq extends RealBaseReq {
    private List<MedicineRecordBean> list;

    public MedicalListReq(List<MedicineRecordBean> list) {
        this.list = list;
    }
}
