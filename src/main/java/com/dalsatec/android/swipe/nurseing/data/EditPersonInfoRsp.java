/*
 * Response wrapping the updated UserInfoData in data, on top of BaseRsp's code and message.
 */
package com.dalsatec.android.swipe.nurseing.data;

import com.dalsatec.android.swipe.nurseing.entity.UserInfoData;

public class EditPersonInfoRsp extends BaseRsp {
    public UserInfoData data;

    public UserInfoData getData() {
        return data;
    }

    public void setData(UserInfoData data) {
        this.data = data;
    }
}
