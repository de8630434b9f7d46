/*
 * Response holding one AlarmMessage, like AlarmRsp, but built on the network library's BaseRsp,
 * used here as a raw type.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.alarm;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.alarm.AlarmMessage;

public class AlarmNewRsp extends BaseRsp {

    private AlarmMessage data;

    public AlarmMessage getData() {
        return data;
    }

    public void setData(AlarmMessage data) {
        this.data = data;
    }
}
