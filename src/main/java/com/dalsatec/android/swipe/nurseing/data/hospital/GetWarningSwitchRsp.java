/*
 * Response extending BaseRsp that carries one WarningSwitch object in data, exposed through a
 * plain getter and setter.
 */
package com.dalsatec.android.swipe.nurseing.data.hospital;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.hospital.WarningSwitch;

public class GetWarningSwitchRsp extends BaseRsp {
    private WarningSwitch data;

    public WarningSwitch getData() {
        return data;
    }

    public void setData(WarningSwitch data) {
        this.data = data;
    }
}
