/*
 * Pages Message summaries with a last-page flag. It is marked @Deprecated, so the compiler warns
 * wherever it is still used. Unlike AlarmMessage and ChangeItemData, its flag getter is named
 * getIsLastPage.
 */
package com.dalsatec.android.swipe.nurseing.entity.change;

import java.io.Serializable;
import java.util.ArrayList;

@Deprecated
public class GetHandoverRecord implements Serializable {
    boolean isLastPage;
    ArrayList<Message> list;

    public boolean getIsLastPage() {
        return isLastPage;
    }

    public ArrayList<Message> getList() {
        return list;
    }

    public void setIsLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public void setList(ArrayList<Message> list) {
        this.list = list;
    }
}
