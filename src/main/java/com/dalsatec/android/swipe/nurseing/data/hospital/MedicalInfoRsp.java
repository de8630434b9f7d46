/*
 * Single-item counterpart of MedicalInfoListRsp: data holds one MedicalInfo, readable but with no
 * setter.
 */
package com.dalsatec.android.swipe.nurseing.data.hospital;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.medicine.MedicalInfo;

public class MedicalInfoRsp extends BaseRsp<BaseRsp> {

    private MedicalInfo data;

    public MedicalInfo getData() {
        return data;
    }

}
