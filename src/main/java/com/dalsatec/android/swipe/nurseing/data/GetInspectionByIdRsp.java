/*
 * Response whose "data" field is one entity InspectionInfoData object, not the paged inner class
 * of GetInspctionInfosRsp.
 */
package com.dalsatec.android.swipe.nurseing.data;

import com.dalsatec.android.swipe.nurseing.entity.InspectionInfoData;

public class GetInspectionByIdRsp extends BaseRsp {
    private InspectionInfoData data;

    public InspectionInfoData getData() {
        return data;
    }

    public void setData(InspectionInfoData data) {
        this.data = data;
    }
}
