/*
 * One page of activity rows as Listmy entries, plus a last-page flag.
 */
package com.dalsatec.android.swipe.nurseing.entity.play;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 活动管理活动记录
 *
 */
public class GetActivityRecord implements Serializable {

    /**
     * The field is isLastPage but its setter is setLastPage, so bean-style tools see a property
     * named lastPage. It defaults to false.
     */
    boolean isLastPage;
    ArrayList<Listmy> list;

    public boolean isLastPage() {
        return isLastPage;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public ArrayList<Listmy> getList() {
        return list;
    }

    public void setList(ArrayList<Listmy> list) {
        this.list = list;
    }
}
