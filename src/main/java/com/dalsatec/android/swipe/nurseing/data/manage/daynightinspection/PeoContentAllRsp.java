/*
 * Response wrapper for the all-content inspection query; BaseRsp supplies the shared fields and
 * getData returns the single PeoContentAllDataBean payload.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.daynightinspection;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.daynightinspection.PeoContentAllDataBean;

public class PeoContentAllRsp extends BaseRsp<BaseRsp> {

    private PeoContentAllDataBean data;

    public PeoContentAllDataBean getData() {
        return data;
    }
}
