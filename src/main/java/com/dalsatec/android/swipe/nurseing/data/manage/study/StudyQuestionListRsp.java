/*
 * Response type extending BaseRsp whose payload is one StudyQuestionListData object rather than a
 * bare list.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.study;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.study.StudyQuestionListData;

public class StudyQuestionListRsp  extends BaseRsp<BaseRsp> {

    private StudyQuestionListData data;

    public StudyQuestionListData getData() {
        return data;
    }


}
