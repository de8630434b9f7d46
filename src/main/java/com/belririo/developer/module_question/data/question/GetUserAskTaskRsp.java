package com.belririo.developer.module_question.data.question;

import com.lorlerex.network.BaseRsp;
import com.belririo.developer.module_question.entity.question.QuestionData;

/**
 * Carries the questionnaire task asked of a user. There is no setter, so data is null unless the
 * response body fills it.
 */
public class GetUserAskTaskRsp extends BaseRsp<BaseRsp> {
    private QuestionData data;

    public QuestionData getData() {
        return data;
    }
}
