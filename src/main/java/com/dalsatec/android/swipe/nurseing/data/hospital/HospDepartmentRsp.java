package com.dalsatec.android.swipe.nurseing.data.hospital;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.hospital.HospDepartMent;

import java.util.List;

/**
 * Built on com.lorlerex.network.BaseRsp; data has a getter only.
 */
public class HospDepartmentRsp extends BaseRsp<BaseRsp> {

    private List<HospDepartMent> data;

    public List<HospDepartMent> getData() {
        return data;
    }

}
