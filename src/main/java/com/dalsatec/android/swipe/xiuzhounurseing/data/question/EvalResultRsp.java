/*
 * Response wrapper whose only added member is the evaluation result payload, which getData
 * returns.
 */
package com.dalsatec.android.swipe.xiuzhounurseing.data.question;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.qresult.EvalResultData;

public class EvalResultRsp extends BaseRsp<BaseRsp> {
    public EvalResultData getData() {
        return data;
    }

    private EvalResultData data;
}
