/*
 * Response carrying one GetActivityRecord payload with a getter and a setter; it extends the data
 * package's BaseRsp rather than the network library's.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.play;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.play.GetActivityRecord;

public class PlayMyRsp extends BaseRsp {
    private GetActivityRecord data;

    public GetActivityRecord getData() {
        return data;
    }

    public void setData(GetActivityRecord data) {
        this.data = data;
    }
}
