/*
 * Wraps one read-only page of StudyQuestionListBean entries, plus a flag saying whether this is
 * the last page.
 */
package com.dalsatec.android.swipe.nurseing.entity.study;

import java.io.Serializable;
import java.util.List;

public class StudyQuestionListData implements Serializable {
    private boolean isLastPage;
    private List<StudyQuestionListBean> list;

    public List<StudyQuestionListBean> getList() {
        return list;
    }

    public boolean isLastPage() {
        return isLastPage;
    }
}
