/*
 * Response holding one OldMessageData payload with a getter and a setter; it extends the data
 * package's BaseRsp, not the network library's generic one.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.oldMessage;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.oldMessage.OldMessageData;

public class ManageOldMessageRsp extends BaseRsp {

  private OldMessageData data;

  public OldMessageData getData() {
    return data;
  }

  public void setData(OldMessageData data) {
    this.data = data;
  }

}
