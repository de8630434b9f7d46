/*
 * Response wrapper that adds one AlertRemindData payload to the generic network BaseRsp; this
 * class has no setter for the payload.
 */
package com.dalsatec.android.swipe.nurseing.data.adminstration;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.adminstration.AlertRemindData;

/**
 * 入住提醒数据
 */

public class AlerRemindRsp extends BaseRsp<BaseRsp> {
  private AlertRemindData data;

  public AlertRemindData getData() {
    return data;
  }
}
