/*
 * Response whose data is the full list of incident types, not paged and null until set.
 */
package com.dalsatec.android.swipe.nurseing.data;

import com.dalsatec.android.swipe.nurseing.entity.SelectIncidentTypes;

import java.util.ArrayList;

public class SelectIncidentTypesRsp extends BaseRsp {

    private ArrayList<SelectIncidentTypes> data;

    public ArrayList<SelectIncidentTypes> getData() {
        return data;
    }

    public void setData(ArrayList<SelectIncidentTypes> data) {
        this.data = data;
    }
}
