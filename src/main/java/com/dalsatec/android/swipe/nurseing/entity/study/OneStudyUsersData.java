/*
 * Holds one page of StudyUserBean entries with a last-page flag. The setters store the list
 * reference and the flag as given, and list stays null until it is set.
 */
package com.dalsatec.android.swipe.nurseing.entity.study;

import java.io.Serializable;
import java.util.List;

public class OneStudyUsersData implements Serializable {
    private boolean isLastPage;
    private List<StudyUserBean> list;

    public List<StudyUserBean> getList() {
        return list;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public void setList(List<StudyUserBean> list) {
        this.list = list;
    }
}
