/*
 * Response whose data is a LoginData.LoginDataInfo, exposed through getData only and null until
 * populated.
 */
package com.dalsatec.android.swipe.nurseing.data.rong;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.LoginData;

public class RongInfoRsp extends BaseRsp<BaseRsp> {

    private LoginData.LoginDataInfo data;

    public LoginData.LoginDataInfo getData() {
        return data;
    }
}
