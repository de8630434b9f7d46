/*
 * Response on com.lorlerex.network.BaseRsp exposing one TreatmentRecordData through a getter, with
 * no setter in this class.
 */
package com.dalsatec.android.swipe.nurseing.data.hospital;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.TreatmentRecordData;

public class NewGetTreatmentRecordInfoRsp extends BaseRsp<BaseRsp> {

    private TreatmentRecordData data;

    public TreatmentRecordData getData() {
        return data;
    }
}
