/*
 * Response holding one AlarmDetails as data, with a getter and a setter; it extends this app's own
 * BaseRsp, not the network library's.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.alarm;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.alarm.AlarmDetails;

public class AlarmDetailsRsp extends BaseRsp {

    private AlarmDetails data;

    public AlarmDetails getData() {
        return data;
    }

    public void setData(AlarmDetails data) {
        this.data = data;
    }
}
