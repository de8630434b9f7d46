/*
 * Response on com.lorlerex.network.BaseRsp exposing a list of MedicalInfo entries; data has a
 * getter but no setter.
 */
package com.dalsatec.android.swipe.nurseing.data.hospital;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.medicine.MedicalInfo;

import java.util.List;

public class MedicalInfoListRsp extends BaseRsp<BaseRsp> {

    private List<MedicalInfo> data;

    public List<MedicalInfo> getData() {
        return data;
    }

}
