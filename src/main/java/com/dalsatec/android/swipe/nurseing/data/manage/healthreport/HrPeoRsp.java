/*
 * Response wrapper exposing one HrPeoData payload through getData, with the remaining fields
 * coming from BaseRsp.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.healthreport;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.healthreport.HrPeoData;

public class HrPeoRsp extends BaseRsp<BaseRsp> {

    private HrPeoData data;

    public HrPeoData getData() {
        return data;
    }
}
