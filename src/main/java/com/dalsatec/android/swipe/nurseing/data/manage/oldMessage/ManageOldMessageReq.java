/*
 * Request pairing the token handed to BaseReq with a userId; neither value can be read back
 * through this class.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.oldMessage;

import com.dalsatec.android.swipe.nurseing.data.BaseReq;

public class ManageOldMessageReq extends BaseReq {

  private String userId;

  public ManageOldMessageReq(String token, String userId) {
    super(token);
    this.userId = userId;
  }
}
