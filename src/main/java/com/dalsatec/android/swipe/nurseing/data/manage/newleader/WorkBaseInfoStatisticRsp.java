/*
 * Response type adding no fields; everything it holds comes from BaseRsp.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.newleader;

import com.lorlerex.network.BaseRsp;

public class WorkBaseInfoStatisticRsp extends BaseRsp<BaseRsp> {
}
