/*
 * Response holding one AlarmMessage as data; same shape as AlarmNewRsp but extending this
 * package's own BaseRsp.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.alarm;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.alarm.AlarmMessage;

public class AlarmRsp extends BaseRsp {

    private AlarmMessage data;

    public AlarmMessage getData() {
        return data;
    }

    public void setData(AlarmMessage data) {
        this.data = data;
    }
}
