/*
 * One page of activities as ListAll rows, plus a flag saying whether it is the last page.
 */
package com.dalsatec.android.swipe.nurseing.entity.play;

import java.io.Serializable;
import java.util.ArrayList;

public class GetAllActivitys implements Serializable {

    boolean isLastPage;
    /**
     * Starts as an empty list, so getList returns non-null unless setList was given null.
     */
    ArrayList<ListAll> list = new ArrayList<>();

    public boolean isLastPage() {
        return isLastPage;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public ArrayList<ListAll> getList() {
        return list;
    }

    public void setList(ArrayList<ListAll> list) {
        this.list = list;
    }
}
