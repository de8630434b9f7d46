/*
 * Response whose data is a plain list of old-person records, not paged and null until set.
 */
package com.dalsatec.android.swipe.nurseing.data;

import com.dalsatec.android.swipe.nurseing.entity.oldPeople.OldPeopleData;

import java.util.ArrayList;

public class OldPeopleRsp extends BaseRsp {

    ArrayList<OldPeopleData> data;

    public ArrayList<OldPeopleData> getData() {
        return data;
    }

    public void setData(ArrayList<OldPeopleData> data) {
        this.data = data;
    }
}
