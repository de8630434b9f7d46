/*
 * Response wrapper carrying a list of InspectionPeoBean as data; getData returns the stored list
 * itself, or null if the field was never filled.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.inspection;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.inspection.InspectionPeoBean;

import java.util.List;

public class InspectionUserRsp extends BaseRsp<BaseRsp> {

    private List<InspectionPeoBean> data;

    public List<InspectionPeoBean> getData() {
        return data;
    }
}
