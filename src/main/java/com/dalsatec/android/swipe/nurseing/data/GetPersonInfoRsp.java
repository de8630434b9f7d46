/*
 * Response carrying one UserInfoData; data is public, so it can be read or replaced directly as
 * well as through the accessors.
 */
package com.dalsatec.android.swipe.nurseing.data;

import com.dalsatec.android.swipe.nurseing.entity.UserInfoData;

/**
 * 获取人员信息的返回类
 */

public class GetPersonInfoRsp extends BaseRsp {

    public UserInfoData data;

    public UserInfoData getData() {
        return data;
    }

    public void setData(UserInfoData data) {
        this.data = data;
    }

}
