/*
 * Response whose data is a LoginData.LoginDataInfo, the nested type rather than LoginData itself,
 * with a getter only.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.accountmanage;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.LoginData;

public class LoginInfoRsp extends BaseRsp<BaseRsp> {
    private LoginData.LoginDataInfo data;
    public LoginData.LoginDataInfo getData() {
        return data;
    }

}
