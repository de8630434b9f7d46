/*
 * Response wrapper carrying a MyServiceData payload, imported from the smartnurseing package
 * rather than from nurseing.
 */
package com.dalsatec.android.swipe.nurseing.data.deal;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.smartnurseing.entity.MyServiceData;

public class DealServiceOrderRsp extends BaseRsp<BaseRsp> {
  private MyServiceData data;

  public MyServiceData getData() {
    return data;
  }
}
