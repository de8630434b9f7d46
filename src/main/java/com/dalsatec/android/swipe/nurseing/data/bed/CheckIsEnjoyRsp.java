/*
 * Response wrapper built on the app's own non-generic BaseRsp, not the network one, carrying one
 * CheckIsEnjoy payload.
 */
package com.dalsatec.android.swipe.nurseing.data.bed;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.bed.CheckIsEnjoy;

/**
 *判断用户是否已绑定轨迹产品
 */

public class CheckIsEnjoyRsp extends BaseRsp {
  private CheckIsEnjoy data;

  public CheckIsEnjoy getData() {
    return data;
  }
}
