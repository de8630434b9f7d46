/*
 * Response wrapper whose only payload is an EvalResultData in the data field, read through
 * getData.
 */
package com.belririo.developer.module_question.data.question;

import com.lorlerex.network.BaseRsp;
import com.belririo.developer.module_question.entity.qresult.EvalResultData;

public class EvalResultRsp extends BaseRsp<BaseRsp> {
    private EvalResultData data;

    public EvalResultData getData() {
        return data;
    }
}
