/*
 * Response carrying one GetAllActivitys payload, read with getData and replaced with setData; it
 * extends the data package's BaseRsp.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.play;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.play.GetAllActivitys;

public class PlayAllRsp extends BaseRsp {
    private GetAllActivitys data;

    public GetAllActivitys getData() {
        return data;
    }

    public void setData(GetAllActivitys data) {
        this.data = data;
    }
}
