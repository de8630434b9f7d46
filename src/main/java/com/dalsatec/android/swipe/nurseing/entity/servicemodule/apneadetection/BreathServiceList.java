/*
 * Wraps one page of BreathService records. isLastPage tells a pager whether to ask for another
 * page. Neither field has a setter.
 */
package com.dalsatec.android.swipe.nurseing.entity.servicemodule.apneadetection;

import java.io.Serializable;
import java.util.ArrayList;

public class BreathServiceList implements Serializable {
    private boolean isLastPage;
    private ArrayList<BreathService> list;

    public boolean isLastPage() {
        return isLastPage;
    }

    public ArrayList<BreathService> getList() {
        return list;
    }

}
