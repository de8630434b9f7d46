/*
 * Holds one page of Unhealth entries and a flag that says whether it is the last page.
 */
package com.dalsatec.android.swipe.nurseing.entity.unhealth;

import java.io.Serializable;
import java.util.ArrayList;

public class QueryBodyAbnormalReport implements Serializable{

    ArrayList<Unhealth> list;
    /**
     * Defaults to false, so a page that was never marked reads as having more pages after it. It
     * is written through setLastPage and read through isLastPage.
     */
    boolean isLastPage;

    public ArrayList<Unhealth> getList() {
        return list;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public void setList(ArrayList<Unhealth> list) {
        this.list = list;
    }
}
