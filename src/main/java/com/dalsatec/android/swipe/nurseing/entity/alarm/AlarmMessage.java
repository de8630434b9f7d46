/*
 * Wraps one page of Alarm records with a flag telling whether this page is the last. The list and
 * its Alarm items are all Serializable, so the whole page can be serialized together.
 */
package com.dalsatec.android.swipe.nurseing.entity.alarm;

import java.io.Serializable;
import java.util.ArrayList;

public class AlarmMessage implements Serializable{
    ArrayList<Alarm> list;
    boolean isLastPage;

    public ArrayList<Alarm> getList() {
        return list;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public void setList(ArrayList<Alarm> list) {
        this.list = list;
    }
}
