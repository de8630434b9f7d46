/*
 * Response wrapper that adds one DealHealthChangeData payload to the generic network BaseRsp,
 * readable only through getData.
 */
package com.dalsatec.android.swipe.nurseing.data.deal;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.mywork.DealHealthChangeData;

public class DealHealthChangeRsp extends BaseRsp<BaseRsp> {
  private DealHealthChangeData data;

  public DealHealthChangeData getData() {
    return data;
  }
}
