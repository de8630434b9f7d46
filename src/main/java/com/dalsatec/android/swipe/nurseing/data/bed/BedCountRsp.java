/*
 * Response wrapper that adds one BedCountData payload to the generic network BaseRsp, exposed
 * read-only through getData.
 */
package com.dalsatec.android.swipe.nurseing.data.bed;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.bed.BedCountData;

public class BedCountRsp extends BaseRsp<BaseRsp> {

  private BedCountData data;

  public BedCountData getData() {
    return data;
  }
}
