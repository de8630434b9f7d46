/*
 * Response whose data holds a GetAllActivitys payload, on top of BaseRsp's code and message. The
 * data field is package-private and is reached through getData and setData.
 */
package com.dalsatec.android.swipe.nurseing.data;

import com.dalsatec.android.swipe.nurseing.entity.play.GetAllActivitys;

public class GetAllActivitysRsp extends BaseRsp{
    GetAllActivitys data;

    public GetAllActivitys getData() {
        return data;
    }

    public void setData(GetAllActivitys data) {
        this.data = data;
    }
}
