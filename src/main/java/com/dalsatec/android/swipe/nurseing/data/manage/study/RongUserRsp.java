/*
 * Response type extending BaseRsp whose payload is a single RongUserInfo object, returned by
 * getData.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.study;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.study.RongUserInfo;

public class RongUserRsp  extends BaseRsp<BaseRsp> {

    private RongUserInfo data;

    public RongUserInfo getData() {
        return data;
    }

}
