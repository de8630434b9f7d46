/*
 * Carries a list of Unhealth entries as the data of a response built on the network library's
 * BaseRsp.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.unhealth;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.Unhealth;

import java.util.List;

public class AbnormalListRsp extends BaseRsp<BaseRsp> {
    private List<Unhealth> data;

    public List<Unhealth> getData() {
        return data;
    }
}
