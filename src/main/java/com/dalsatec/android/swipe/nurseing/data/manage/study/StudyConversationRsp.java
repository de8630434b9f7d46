/*
 * Response type extending BaseRsp whose payload is a list of StudyAnswerBean entries, exposed
 * read-only through getData.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.study;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.study.StudyAnswerBean;

import java.util.List;

public class StudyConversationRsp  extends BaseRsp<BaseRsp> {

    private List<StudyAnswerBean> data;

    public List<StudyAnswerBean> getData() {
        return data;
    }
}
