/*
 * Holds one page of QueryAbnormalChat entries together with a total count.
 */
package com.dalsatec.android.swipe.nurseing.entity.unhealth;

import java.io.Serializable;
import java.util.ArrayList;

public class QueryAbnormalChatData implements Serializable{
    /**
     * total : 0
     * list : [{}]
     */

    String total;
    /**
     * total is kept as a String, so a caller who needs the count as a number must parse it. The
     * list is null until set.
     */
    ArrayList<QueryAbnormalChat> list;

    public ArrayList<QueryAbnormalChat> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }

    public void setList(ArrayList<QueryAbnormalChat> list) {
        this.list = list;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
