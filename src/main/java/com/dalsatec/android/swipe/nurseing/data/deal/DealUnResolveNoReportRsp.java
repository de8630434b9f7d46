/*
 * Response wrapper whose payload is a list of PeopleWithReportItem entries on the generic network
 * BaseRsp; the list is null until it is filled.
 */
package com.dalsatec.android.swipe.nurseing.data.deal;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.PeopleWithReportItem;

import java.util.List;

public class DealUnResolveNoReportRsp extends BaseRsp<BaseRsp>{
  private List<PeopleWithReportItem> data;

  public List<PeopleWithReportItem> getData() {
    return data;
  }
}
