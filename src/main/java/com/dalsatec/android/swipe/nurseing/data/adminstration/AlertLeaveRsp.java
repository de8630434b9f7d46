/*
 * Response wrapper whose payload is a list of AlerLeaveData entries; the list is null until
 * something fills in the data field.
 */
package com.dalsatec.android.swipe.nurseing.data.adminstration;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.adminstration.AlerLeaveData;

import java.util.List;

/**
 * 离开提醒
 */

public class AlertLeaveRsp extends BaseRsp<BaseRsp> {
  private List<AlerLeaveData> data;

  public List<AlerLeaveData> getData() {
    return data;
  }
}
