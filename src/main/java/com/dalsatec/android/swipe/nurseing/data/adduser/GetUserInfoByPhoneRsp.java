/*
 * Response wrapper that adds one UserInfoByPhone payload to the generic network BaseRsp, read
 * through getData.
 */
package com.dalsatec.android.swipe.nurseing.data.adduser;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.addpeople.UserInfoByPhone;

public class GetUserInfoByPhoneRsp extends BaseRsp<BaseRsp> {
  private UserInfoByPhone data;

  public UserInfoByPhone getData() {
    return data;
  }
}
