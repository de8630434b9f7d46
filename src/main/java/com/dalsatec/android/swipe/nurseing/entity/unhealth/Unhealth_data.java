/*
 * Holds one page of QueryAbnormalChat items with the total count. The fields are package-private,
 * so same-package code can reach them without the getters.
 */
package com.dalsatec.android.swipe.nurseing.entity.unhealth;

import java.io.Serializable;
import java.util.ArrayList;

public class Unhealth_data implements Serializable {
    ArrayList<QueryAbnormalChat> list;

    int total;

    public ArrayList<QueryAbnormalChat> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(ArrayList<QueryAbnormalChat> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
