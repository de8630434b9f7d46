/*
 * Response wrapper returning a list of NursePeo as data, which is null when the field was never
 * filled.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.jalnevo;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.jalnevo.NursePeo;

import java.util.List;

public class NurseListRsp extends BaseRsp<BaseRsp> {

    private List<NursePeo> data;

    public List<NursePeo> getData() {
        return data;
    }
}
