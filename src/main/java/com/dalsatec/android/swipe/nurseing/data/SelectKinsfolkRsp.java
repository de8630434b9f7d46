/*
 * Response carrying the list of kinsfolk records as data, with no paging flag; the list is null
 * until set.
 */
package com.dalsatec.android.swipe.nurseing.data;

import com.dalsatec.android.swipe.nurseing.entity.SelectKinsfolkData;

import java.util.ArrayList;

public class SelectKinsfolkRsp extends BaseRsp {

    ArrayList<SelectKinsfolkData> data;

    public ArrayList<SelectKinsfolkData> getData() {
        return data;
    }

    public void setData(ArrayList<SelectKinsfolkData> data) {
        this.data = data;
    }

}
