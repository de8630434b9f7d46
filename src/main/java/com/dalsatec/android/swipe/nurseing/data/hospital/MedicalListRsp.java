/*
 * Response on com.lorlerex.network.BaseRsp exposing a list of MedicineRecordBean entries, the
 * element type MedicalListReq sends, through a getter only.
 */
package com.dalsatec.android.swipe.nurseing.data.hospital;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.medicine.MedicineRecordBean;

import java.util.List;

public class MedicalListRsp extends BaseRsp<BaseRsp> {

    private List<MedicineRecordBean> data;

    public List<MedicineRecordBean> getData() {
        return data;
    }


}
