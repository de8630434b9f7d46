/*
 * Response wrapper that adds one MyWorkNumData payload to the generic network BaseRsp, readable
 * only through getData.
 */
package com.dalsatec.android.swipe.nurseing.data.adminstration;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.adminstration.MyWorkNumData;

/**
 * 我的工作首页数据
 */

public class MyWorkCountRsp extends BaseRsp<BaseRsp> {
  private MyWorkNumData data;

  public MyWorkNumData getData() {
    return data;
  }
}
