/*
 * Response wrapper carrying one DealResultsData payload on the generic network BaseRsp, with a
 * getter only.
 */
package com.dalsatec.android.swipe.nurseing.data.deal;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.mywork.DealResultsData;

public class DealListRsp extends BaseRsp<BaseRsp> {
  private DealResultsData data;

  public DealResultsData getData() {
    return data;
  }
}
