package com.dalsatec.android.swipe.xiuzhounurseing.data.question;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.QuestionData;

/**
 * Carries the questionnaire task asked of a user. There is no setter, so data is null unless the
 * response body fills it.
 */
public class GetUserAskTaskRsp extends BaseRsp<BaseRsp> {
    public QuestionData getData() {
        return data;
    }

    private QuestionData data;
}
