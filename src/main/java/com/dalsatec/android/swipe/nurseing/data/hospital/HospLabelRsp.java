/*
 * Response on com.lorlerex.network.BaseRsp, typed with that same BaseRsp, exposing a list of
 * HospitalLabelBean through a getter only.
 */
package com.dalsatec.android.swipe.nurseing.data.hospital;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.hospital.HospitalLabelBean;

import java.util.List;

public class HospLabelRsp extends BaseRsp<BaseRsp> {

    private List<HospitalLabelBean> data;

    public List<HospitalLabelBean> getData() {
        return data;
    }
}
