/*
 * Holds one page of StudyProBean projects and a flag saying whether it is the last page. Both
 * fields can be read and replaced. list stays null until it is set.
 */
package com.dalsatec.android.swipe.nurseing.entity.study;

import java.io.Serializable;
import java.util.List;

public class AllStudyData implements Serializable {
    private boolean isLastPage;
    private List<StudyProBean> list;

    public List<StudyProBean> getList() {
        return list;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public void setList(List<StudyProBean> list) {
        this.list = list;
    }
}
